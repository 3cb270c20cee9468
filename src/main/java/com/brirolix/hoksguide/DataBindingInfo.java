/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.brirolix.hoksguide;

public class DataBindingInfo {
}
