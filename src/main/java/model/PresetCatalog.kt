/*
 * Holds two fixed lists that are built once, when the object is first used. The scenario list
 * pairs an integer id with a drawable and a string resource. The colour list pairs a parsed colour
 * with a text label. Each entry is an anonymous object whose getters return constants, and callers
 * read the entries in list order.
 */
package model

import android.graphics.Color
import app.model.PhotoEntry
import dev.qt.hdl.fakecallandsms.R
import palette.ColorOption

object PresetCatalog {

    /**
     * Ids run from 0x0 to 0x9 in list order, so each entry's id equals its index. Looking up a
     * scenario by position or by id gives the same entry only while this order and numbering are
     * kept together.
     */
    val scenarios: List<PhotoEntry> = listOf(
        object : PhotoEntry {
            override val id: Int
                get() = 0x0
            // resPhoto holds a drawable resource id, not a loaded image.
            override val resPhoto: Int
                get() = R.drawable.img_girlfriend
            // title is a string resource id, not text, so it must be resolved through a Context
            // before it can be displayed.
            override val title: Int
                get() = R.string.genitive_girl_friend
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x1
            override val resPhoto: Int
                get() = R.drawable.img_boyfriend
            override val title: Int
                get() = R.string.genitive_boy_friend
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x2
            override val resPhoto: Int
                get() = R.drawable.img_pizza
            override val title: Int
                get() = R.string.genitive_pizza
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x3
            override val resPhoto: Int
                get() = R.drawable.img_fire_dept
            override val title: Int
                get() = R.string.genitive_fire_department
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x4
            override val resPhoto: Int
                get() = R.drawable.img_patriarch
            override val title: Int
                get() = R.string.genitive_patriarch
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x5
            override val resPhoto: Int
                get() = R.drawable.img_father
            override val title: Int
                get() = R.string.genitive_father
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x6
            override val resPhoto: Int
                get() = R.drawable.img_mather
            override val title: Int
                get() = R.string.genitive_mather
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x7
            override val resPhoto: Int
                get() = R.drawable.img_fbi
            override val title: Int
                get() = R.string.genitive_fbi
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x8
            override val resPhoto: Int
                get() = R.drawable.img_police
            override val title: Int
                get() = R.string.genitive_police
        },

        object : PhotoEntry {
            override val id: Int
                get() = 0x9
            override val resPhoto: Int
                get() = R.drawable.img_nasa
            override val title: Int
                get() = R.string.genitive_nasa
        }
    )

    /**
     * There are eight options, and neither field is unique. "50%" appears three times, and #8574F1
     * is used for both "30%" and "80%". Only the list index tells the options apart.
     */
    val colorOptions: List<ColorOption> = listOf(
        object : ColorOption {
            // Color.parseColor runs on every read of color. It accepts #RRGGBB and #AARRGGBB and
            // throws IllegalArgumentException for any other text.
            override val color: Int
                get() = Color.parseColor("#8574F1")
            // name is plain text rather than a resource id, so it is not localised through
            // resources.
            override val name: String
                get() = "30%"
        },

        object : ColorOption {
            override val color: Int
                get() = Color.parseColor("#8E84FF")
            override val name: String
                get() = "50%"
        },

        object : ColorOption {
            override val color: Int
                get() = Color.parseColor("#752BEF")
            override val name: String
                get() = "70%"
        },

        object : ColorOption {
            override val color: Int
                get() = Color.parseColor("#8574F1")
            override val name: String
                get() = "80%"
        },

        object : ColorOption {
            // An eight-digit value is read as #AARRGGBB, so EB is the alpha channel and this
            // colour is partly transparent. The six-digit entries are fully opaque.
            override val color: Int
                get() = Color.parseColor("#EBBEBDFC")
            override val name: String
                get() = "50%"
        },

        object : ColorOption {
            override val color: Int
                get() = Color.parseColor("#8E84FF")
            override val name: String
                get() = "100%"
        },

        object : ColorOption {
            override val color: Int
                get() = Color.parseColor("#752BEF")
            override val name: String
                get() = "0%"
        },

        object : ColorOption {
            override val color: Int
                get() = Color.parseColor("#EBBEBDFC")
            override val name: String
                get() = "50%"
        }
    )
}
