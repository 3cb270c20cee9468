/*
 * Shows one hero's detail screen. It binds an empty HeroViewModel at once, then fetches the hero's
 * detail page over HTTP, scrapes it with Jsoup into a filled HeroViewModel, and rebinds. The hero
 * comes from AppData, looked up by the navigation argument id. postCreate is the one rendering
 * path for both the placeholder and the scraped model, and it clears and refills the skill, rune,
 * item and skin containers. loadHero runs the request asynchronously and touches views only
 * through runOnUiThread, where the content is revealed and the progress bar hidden.
 */
package com.brirolix.hoksguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.brirolix.hoksguide.databinding.FragmentHeroBinding
import com.brirolix.hoksguide.databinding.FragmentHeroLinkBinding
import com.brirolix.hoksguide.databinding.FragmentRecommandItemBinding
import com.brirolix.hoksguide.databinding.FragmentRecommandItemItemBinding
import com.brirolix.hoksguide.databinding.FragmentRuneBinding
import com.brirolix.hoksguide.databinding.FragmentSkillBinding
import com.brirolix.hoksguide.databinding.FragmentSkinBinding
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import java.io.IOException
import java.nio.charset.Charset

class HeroFragment : Fragment() {

    private val TAG: String = "HeroFragment"
    /**
     * Navigation arguments; id is used as the hero's ename for the AppData lookup.
     */
    val args: HeroFragmentArgs by navArgs()

    lateinit var mAdView : AdView
    /**
     * Root binding of fragment_hero. It is lateinit, so postCreate and the response callback must
     * run only after onCreateView has assigned it.
     */
    lateinit var listItemBinding: FragmentHeroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        listItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_hero,
            container,
            false
        )

        val rootView = listItemBinding.root

        val heroLink = AppData.findHeroByEname(args.id)

        mAdView = listItemBinding.heroAdView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Binds a placeholder with empty strings and lists, so the layout's bindings have a model
        // before the download finishes. With empty lists the containers are only cleared, and the
        // relations section is kept.
        postCreate(heroLink, HeroViewModel("", "", "", "", "", listOf(), "", "",
            listOf(), listOf(), listOf()))

        // Stays hidden until loadHero's callback has bound the scraped data.
        listItemBinding.heroView.visibility = View.GONE

        loadHero(heroLink)

        return rootView
    }

    fun postCreate(heroLink: HeroModel, hero: HeroViewModel) {
        // 实体实例
        listItemBinding.hero = hero
        listItemBinding.heroLink = heroLink

        // 英雄类型 role
        listItemBinding.role.setImageResource(
            when(heroLink.hero_type) {
                2 -> R.drawable.ht2
                3 -> R.drawable.ht3
                4 -> R.drawable.ht4
                5 -> R.drawable.ht5
                6 -> R.drawable.ht6
                else -> {
                    R.drawable.ht1
                }
            }
        )

        // 技能
        listItemBinding.skills.removeAllViews()
        for (spell in hero.skills) {
            val skillBinding = DataBindingUtil.inflate<FragmentSkillBinding>(
                layoutInflater,
                R.layout.fragment_skill,
                listItemBinding.skills,
                false
            )

            skillBinding.spell = spell

            // A skill without tips hides its tips view instead of showing an empty block.
            if (spell.tips.isEmpty()) {
                skillBinding.tips.visibility = View.GONE
            }

            listItemBinding.skills.addView(skillBinding.root)
        }

        // 铭文
        listItemBinding.runes.removeAllViews()
        for (rune in hero.runeList) {
            val runeBinding = DataBindingUtil.inflate<FragmentRuneBinding>(
                layoutInflater,
                R.layout.fragment_rune,
                listItemBinding.runes,
                false
            )

            runeBinding.spell = rune

            listItemBinding.runes.addView(runeBinding.root)
        }

        // 英雄关系
        if (hero.heros.size == 6) {
            addHeroLink(listItemBinding.heroesAlly, hero.heros[0])
            addHeroLink(listItemBinding.heroesAlly, hero.heros[1])
            addHeroLink(listItemBinding.heroesStrong, hero.heros[2] )
            addHeroLink(listItemBinding.heroesStrong, hero.heros[3] )
            addHeroLink(listItemBinding.heroesWeak, hero.heros[4] )
            addHeroLink(listItemBinding.heroesWeak, hero.heros[5] )
        } else {
            // Without six relations, the whole relations section is removed only when shortBio is
            // non-empty, so the empty placeholder leaves it in place.
            if (hero.shortBio.isNotEmpty()) {
                listItemBinding.heroesLinks.removeAllViews()
            }
        }

        // 物品推荐
        listItemBinding.items.removeAllViews()
        // Each recommendation set gets its own row, with one nested view per item image inflated
        // into that row's items layout.
        for (item in hero.recommandItems) {
            val itemBinding = DataBindingUtil.inflate<FragmentRecommandItemBinding>(
                layoutInflater,
                R.layout.fragment_recommand_item,
                listItemBinding.items,
                false
            )

            itemBinding.item = item

            for (itemItem in item.items) {
                val itemItemBinding = DataBindingUtil.inflate<FragmentRecommandItemItemBinding>(
                    layoutInflater,
                    R.layout.fragment_recommand_item_item,
                    itemBinding.items,
                    false
                )

                itemItemBinding.item = itemItem

                itemBinding.items.addView(itemItemBinding.root)
            }

            listItemBinding.items.addView(itemBinding.root)
        }

        // 皮肤
        listItemBinding.skins.removeAllViews()
        for (skin in hero.skins) {
            val skinBinding = DataBindingUtil.inflate<FragmentSkinBinding>(
                layoutInflater,
                R.layout.fragment_skin,
                listItemBinding.skins,
                false
            )

            skinBinding.skin = skin

            listItemBinding.skins.addView(skinBinding.root)
        }
    }

    /**
     * Inflates one relation card into the given container and appends it after the views already
     * there.
     */
    fun addHeroLink(heroes: LinearLayout, heroLink: HeroLink) {
        val heroLinkBinding = DataBindingUtil.inflate<FragmentHeroLinkBinding>(
            layoutInflater,
            R.layout.fragment_hero_link,
            heroes,
            false
        )

        heroLinkBinding.heroLink = heroLink

        heroes.addView(heroLinkBinding.root)
    }

    /**
     * Requests the hero's page by ename and, on success, builds a HeroViewModel from its markup
     * and hands it to postCreate.
     */
    fun loadHero(heroLink: HeroModel) {
        val request = Request.Builder()
            .url("${webRoot}herodetail/${heroLink.ename}.shtml")
            .build()

        client.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // On failure the exception is only printed, so the progress bar stays and
                    // heroView stays hidden.
                    print(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response on every exit from this block, including the early
                    // returns.
                    response.use {
                        if (!response.isSuccessful) {
                            return
                        }
                        val bytes: ByteArray? = response.body?.bytes()
                        if (bytes != null) {
                            // The bytes are decoded as GB2312 whatever charset the response
                            // declares.
                            val doc: Document? = Jsoup.parse(String(bytes, Charset.forName("GB2312")))

                            if (doc != null) {
                                val ul = doc.select("ul.cover-list")
                                // Without the cover list the page is treated as unusable, and
                                // nothing is rebound.
                                if (ul.isEmpty()) {
                                    return
                                }
                                // Reads the four attribute bars, classes data-bar1 to data-bar4,
                                // through getAttr.
                                val attr1 = getAttr(ul, 1)
                                val attr2 = getAttr(ul, 2)
                                val attr3 = getAttr(ul, 3)
                                val attr4 = getAttr(ul, 4)
                                val bio = StringBuilder()
                                val shortBios = doc.select("div.pop-story div.pop-bd p")
                                for (shortBio in shortBios) {
                                    bio.append(shortBio.text())
                                    // Each paragraph is followed by a blank line, so three
                                    // paragraphs give text ending in a CRLF pair after each one.
                                    bio.append("\r\n\r\n")
                                }
                                var abilitys = mutableListOf<Ability>()
                                val imgs = doc.select("ul.skill-u1 li img")
                                val abilities = doc.select("div.skill-show div.show-list")
                                if (!imgs.isEmpty() && !abilities.isEmpty()) {
                                    // Icons and skill blocks are paired by position: the i-th icon
                                    // belongs to the i-th show-list. Blocks whose name is empty
                                    // are skipped.
                                    for (i in 0 until imgs.size) {
                                        var cover = imgs[i].attr("src")
                                        // '###' marks an icon whose real source is held in the
                                        // parent's data-img attribute.
                                        if (cover == "###") {
                                            cover = imgs[i].parent().attr("data-img")
                                        }
                                        // The sources are scheme-relative, so the https: prefix
                                        // makes them absolute.
                                        cover = "https:$cover"
                                        val name = abilities[i].select("p.skill-name b").text()
                                        if (name.isNotEmpty()) {
                                            val nameWords = abilities[i].select("p.skill-name span")
                                            // The first span is the key and the second the
                                            // cooldown text. With fewer than two spans, both stay
                                            // empty.
                                            val key = if (nameWords.size >= 2) nameWords[0].text() else ""
                                            val cdText = if (nameWords.size >= 2) nameWords[1].text() else ""
                                            // Every full-width semicolon and full stop gets a
                                            // blank line after it, so a three-sentence description
                                            // shows as three paragraphs.
                                            val desc = abilities[i].select("p.skill-desc").text().replace("；", "；\r\n\r\n").replace("。", "。\r\n\r\n")
                                            val tips = abilities[i].select("p.skill-tips").text()

                                            abilitys.add(Ability(cover, name, key, cdText, desc, tips))
                                        }
                                    }
                                }
                                // data-ming is kept as the raw rune id string, and runeTips is the
                                // suggestion text shown with it.
                                val runeIds = doc.selectFirst("ul.sugg-u1").attr("data-ming")
                                val runeTips = doc.selectFirst("p.sugg-tips").text()
                                val heros = mutableListOf<HeroLink>()
                                val heroImgs = doc.select("div.hero-list img")
                                val heroBios = doc.select("div.hero-list-desc p")
                                if (!heroImgs.isEmpty() && !heroBios.isEmpty()) {
                                    // Relation cover i is paired with description paragraph i.
                                    // postCreate shows them only when exactly six were found.
                                    for (i in 0 until heroImgs.size) {
                                        val heroCover = "https:${heroImgs[i].attr("src")}"
                                        val heroShortBio = heroBios[i].text()
                                        heros.add(HeroLink(heroCover, heroShortBio))
                                    }
                                }

                                val skins = mutableListOf<SkinModel>()
                                // data-imgname is a '|'-separated list, and everything from an
                                // entry's last '&' on is dropped, e.g. "A&0|B&1" gives names A and
                                // B; an entry without '&' is kept whole.
                                val skinImgs = doc.selectFirst("ul.pic-pf-list").attr("data-imgname").split("|")
                                // Cover file numbers are 1-based, so the first name in the list
                                // maps to bigskin-1 and the third to bigskin-3.
                                for ((i, imgName) in skinImgs.withIndex()) {
                                    val skinName = imgName.substringBeforeLast("&")
                                    val skinCover =
                                        "https://game.gtimg.cn/images/yxzj/img201606/skin/hero-info/${heroLink.ename}/${heroLink.ename}-bigskin-${i+1}.jpg"
                                    skins.add(SkinModel(skinName, skinCover))
                                }

                                val items = mutableListOf<RecommandItems>()
                                val equipItems = doc.select("div.equip-bd div.equip-info")
                                for (equipItem in equipItems) {
                                    // data-item is a '|'-separated list of item ids, each mapped
                                    // to one image URL; "a|b" gives two URLs.
                                    val itemImgs = equipItem.selectFirst("ul.equip-list").attr("data-item").split("|").map {
                                        "https://game.gtimg.cn/images/yxzj/img201606/itemimg/${it}.jpg"
                                    }
                                    val equipTips = equipItem.selectFirst("p.equip-tips").text()
                                    // One RecommandItems per equip-info block, in page order.
                                    items.add(RecommandItems(equipTips, itemImgs))
                                }

                                val hero = HeroViewModel(
                                    attr1,
                                    attr2,
                                    attr3,
                                    attr4,
                                    bio.toString(),
                                    abilitys,
                                    runeIds,
                                    runeTips,
                                    heros,
                                    skins,
                                    items
                                )

                                // The callback runs off the main thread, so views are changed only
                                // inside this block. If the fragment has no activity by then, the
                                // update is dropped.
                                activity?.runOnUiThread {
                                    postCreate(heroLink, hero)

                                    listItemBinding.heroView.visibility = View.VISIBLE
                                    listItemBinding.progressBar.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

            })
    }

    /**
     * Reads the style of the i.ibar inside span.data-bar{i} of the first cover list, then removes
     * "width:" and every "0%". For example, "width:60%" yields "6", while "width:55%" stays "55%".
     * Returns "" when the bar is missing.
     */
    fun getAttr(ul: Elements, i: Int): String {
        val element = ul.get(0).selectFirst("span.data-bar$i i.ibar")
        return if (element != null) {
            var s = element.attr("style")
            s = s.replace("width:", "")
            s = s.replace("0%", "")
            s
        } else {
            ""
        }
    }

}
