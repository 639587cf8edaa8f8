/*
 * Builds the caller entries for a fake video call feature and wraps them as read-only VideoContact
 * or IconItem views for the UI. Entities come either from a user form, through the avatar loader,
 * or from a fixed list of seven built-in callers whose video links can be overridden by AppConfig.
 * The wrapper objects read through to the entity on every property access, so they hold no copy of
 * its data. Built-in ids 1 to 7 always resolve to bundled drawables through mapAvatarRes, whatever
 * avatarRes the entity stores. Selectable wrappers carry a mutable selection flag, which
 * createVideoContactList uses to move the selected contact to the front.
 */
package app.fakecall

import android.content.Context
import android.net.Uri
import android.support.di.Inject
import app.calls.model.VideoCallerEntity
import app.model.AppConfig
import app.model.IconItem
import app.model.IconItem2
import app.model.VideoContact
import app.model.VideoItem
import app.locator.ScopeType
import selection.Selectable
import app.videocall.form.VideoCallForm
import dev.qt.hdl.fakecallandsms.R
import ads.AvatarLoader

@Inject(share = ScopeType.Singleton)
class AvatarListProvider(
    private val context: Context,
    private val photoRepository: AvatarLoader
) {
    /**
     * The caller supplies nextID and must keep it distinct from the built-in ids 1 to 7, because
     * mapAvatarRes would otherwise swap in a bundled drawable.
     */
    fun createVideoCallItem(nextID: Int, form: VideoCallForm): VideoCallerEntity {
        // If the form has no avatar URI, the loader is skipped and the path is stored as an empty
        // string.
        val avatarPath = form.avatarURI?.let {
            photoRepository.getAvatarPath(it)
        } ?: ""
        return VideoCallerEntity(
            id = nextID,
            avatarPath = avatarPath,
            name = form.name,
            videoUriStr = form.videoURIStr
        )
    }

    fun createItem(avatarItem: VideoCallerEntity): VideoContact {
        // videoURI and isRepeatVideo fall back to the VideoContact defaults, so this wrapper never
        // parses videoUriStr.
        return object : VideoContact {
            override val id: Int
                get() = avatarItem.id
            override val name: String
                get() = avatarItem.name
            override val avatarPath: String
                get() = avatarItem.avatarPath
            override val avatarRes: Int
                get() = avatarItem.avatarRes
            override val videoURI: Uri?
                get() = super.videoURI
            override val videoLink: String
                get() = avatarItem.videoLink
            override val isRepeatVideo: Boolean
                get() = super.isRepeatVideo
        }
    }

    fun createVideoItem(it: VideoCallerEntity?, videoRepeat: Boolean): VideoContact {
        // A missing entity yields the built-in default caller with no config, and videoRepeat is
        // ignored on this path.
        if (it == null) return createItem(createDefaultItem(null))
        return object : VideoContact {
            override val id: Int
                get() = it.id
            override val name: String
                get() = it.name
            override val avatarPath: String
                get() = it.avatarPath
            override val avatarRes: Int
                get() = mapAvatarRes(id, it.avatarRes)
            override val videoURI: Uri?
                get() = if (videoLink.isEmpty() && it.videoUriStr.isNotEmpty()) {
                    Uri.parse(it.videoUriStr)
                } else null
            override val videoLink: String
                get() = it.videoLink
            override val isRepeatVideo: Boolean
                get() = videoRepeat
        }
    }

    /**
     * For example, id 3 always returns the bundled drawable whatever mapAvatar holds, while id 9
     * with mapAvatar 42 returns 42.
     */
    fun mapAvatarRes(id: Int, mapAvatar: Int): Int {
        return when (id) {
            1 -> R.drawable.img_user_luffy
            2 -> R.drawable.img_user_linh_cute
            3 -> R.drawable.img_user_leeminho
            4 -> R.drawable.img_user_satomi_ishihara
            5 -> R.drawable.img_user_emma
            6 -> R.drawable.img_user_anna
            7 -> R.drawable.img_user_two_sisters
            else -> mapAvatar
        }
    }

    /**
     * The config, or its videoCall section, may be null. In that case the bundled fallback link is
     * used.
     */
    fun createDefaultItem(it: AppConfig?): VideoCallerEntity {
        return VideoCallerEntity(
            id = 1,
            avatarRes = R.drawable.img_user_luffy,
            name = "Monkey D.Luffy",
            videoLink = it?.videoCall?.urlLuffy
                ?: "https://videos.example/video_call_luffy.mp4"
        )
    }

    /**
     * Returns ids 1 to 7 in order, matching the cases in mapAvatarRes. Each link comes from the
     * config when one is present and falls back otherwise.
     */
    fun createAvatarList(it: AppConfig?): List<VideoCallerEntity> {
        return listOf(
            createDefaultItem(it),
            VideoCallerEntity(
                id = 2,
                avatarRes = R.drawable.img_user_linh_cute,
                name = "Linh Cute",
                videoLink = it?.videoCall?.urlLinhKute
                    ?: "https://videos.example/video_call_linh_cute.mp4"
            ),
            VideoCallerEntity(
                id = 3,
                avatarRes = R.drawable.img_user_leeminho,
                name = "Lee Min Ho",
                videoLink = it?.videoCall?.urlLemMinHo
                    ?: "https://videos.example/video_call_lmh.mp4"
            ),
            VideoCallerEntity(
                id = 4,
                avatarRes = R.drawable.img_user_satomi_ishihara,
                name = "Satomi Ishihara",
                videoLink = it?.videoCall?.urlSatomi
                    ?: "https://videos.example/video_call_satomi_ishihara.mp4"
            ),
            VideoCallerEntity(
                id = 5,
                avatarRes = R.drawable.img_user_emma,
                name = "Emma",
                videoLink = it?.videoCall?.urlEmma
                    ?: "https://videos.example/video_call_emma.mp4"
            ),
            VideoCallerEntity(
                id = 6,
                avatarRes = R.drawable.img_user_anna,
                name = "Anna",
                videoLink = it?.videoCall?.urlAnna
                    ?: "https://videos.example/video_call_anna.mp4"
            ),
            VideoCallerEntity(
                id = 7,
                avatarRes = R.drawable.img_user_two_sisters,
                name = "Gemma",
                videoLink = it?.videoCall?.urlGemma
                    ?: "https://videos.example/video_call_dancing_phone.mp4"
            ),
        )
    }

    /**
     * The casts hold because every element comes from createSelectableItem. For example, ids
     * [1,2,3] with idSelect 3 give [3,1,2]. An id that matches nothing leaves the order unchanged.
     */
    fun createVideoContactList(it: List<VideoCallerEntity>, idSelect: Int): List<VideoContact> {
        val list = it.map { createSelectableItem(it, idSelect) }
        val selector = list.filter { (it as Selectable).isSelector }
        val contacts = list.filter { !(it as Selectable).isSelector }.toMutableList()
        // The selected contact, if any, is moved to the front
        return contacts.apply { if (selector.isNotEmpty()) add(0, selector[0]) }
    }

    fun createSelectableItem(avatarItem: VideoCallerEntity, idSelected: Int): VideoContact {
        return object : VideoContact, Selectable {
            private val videoItem = VideoItem()
            override val id: Int
                get() = avatarItem.id
            override val name: String
                get() = avatarItem.name
            override val avatarPath: String
                get() = avatarItem.avatarPath
            override val avatarRes: Int
                get() = mapAvatarRes(id, avatarItem.avatarRes)
            override val videoURI: Uri?
                get() = if (videoLink.isEmpty() && avatarItem.videoUriStr.isNotEmpty()) {
                    Uri.parse(avatarItem.videoUriStr)
                } else null
            override val videoLink: String
                get() = avatarItem.videoLink
            override val isRepeatVideo: Boolean
                get() = super.isRepeatVideo
            /**
             * Starts true only for the entry whose id equals idSelected. It is a var so the
             * selection can be changed later on the same object.
             */
            override var isSelector: Boolean = (avatarItem.id == idSelected)
        }
    }

    fun createIconItem(iconId: Int, mipmap: Int, idSelected: Int): IconItem = object : IconItem, Selectable {
        private val iconItem = IconItem2()
        override val id: Int
            get() = iconId
        override val icon: Int
            get() = mipmap
        override var isSelector: Boolean = (iconId == idSelected)
    }

    /**
     * Both icons are built against the same idSelected, so at most one of them starts selected.
     */
    fun createIconList(idSelected: Int): List<IconItem> {
        return listOf(
            createIconItem(1, R.drawable.img_volume, idSelected),
            createIconItem(2, R.drawable.ic_view, idSelected)
        )
    }
}
