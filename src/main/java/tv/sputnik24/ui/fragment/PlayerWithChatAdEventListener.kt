/*
 * Reacts to interactive media ad events for a PlayerWithChatFragment, handling each event type in
 * a single when. Content pause and resume requests switch the fragment's ad-playing UI on and off.
 * Start, skip and completion events report to playerViewModel through adWasShowed. Clicks copy the
 * ad's click-through URL to the clipboard. Tapping the ad icon opens a ButtonsDialog with
 * advertiser links. Root focusability is turned off while that dialog is up and turned back on
 * when an ad loads or the icon fallback image closes.
 */
package tv.sputnik24.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.impl.data.zzc
import com.google.ads.interactivemedia.v3.impl.zze
import com.google.gson.Gson

import java.util.ArrayList

import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.invoke

import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.LogTree
import tv.sputnik24.core.util.logger.Tag
import tv.sputnik24.ui.dialog.ButtonsDialog
import tv.sputnik24.ui.dialog.DialogButton
import tv.sputnik24.ui.model.AdvertiserInfo

class PlayerWithChatAdEventListener(
    private val fragment: PlayerWithChatFragment
) : AdEvent.AdEventListener {

    /**
     * Применяет изменения UI на PlayerWithChatFragment в зависимости от состояния рекламы
     */
    override fun onAdEvent(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: LOADED!")
                // Makes the root focusable again, undoing the NOT_FOCUSABLE set when the ad icon
                // is tapped.
                fragment.binding.invoke { root.apply { focusable = View.FOCUSABLE } }
            }

            AdEvent.AdEventType.STARTED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: STARTED!")
                // Marks the ad as showing, and uses the ad title as the root's content
                // description.
                fragment.playerViewModel?.adWasShowed(true)
                fragment.binding.invoke { root.contentDescription = adEvent.ad.title }
            }

            AdEvent.AdEventType.SKIPPED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: SKIPPED!")
                // Unlike COMPLETED, a skip always moves focus to the player, even in fullscreen.
                // Only the adWasShowed(false) call is limited to non-fullscreen.
                if (fragment.playerViewModel?.isPlayerFullscreen != true) {
                    fragment.playerViewModel?.adWasShowed(false)
                }
                fragment.binding.invoke { player.root.requestFocus() }
            }

            AdEvent.AdEventType.COMPLETED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: COMPLETED!")
                // The return leaves onAdEvent. No other step follows the when, so the only thing
                // skipped in fullscreen is clearing the shown flag.
                if (fragment.playerViewModel?.isPlayerFullscreen == true) return
                fragment.playerViewModel?.adWasShowed(false)
            }

            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: ALL_ADS_COMPLETED!")
                // After the last ad, focus goes to playerView rather than player.root, which is
                // the target after a skip.
                fragment.binding.invoke { player.playerView.requestFocus() }
            }

            AdEvent.AdEventType.PAUSED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: PAUSED!")
            }

            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: CONTENT_PAUSE_REQUESTED!")
                // The paired CONTENT_RESUME_REQUESTED branch passes false, so the UI stays in ad
                // mode between these two events.
                fragment.setUiPlayingAdState(true)
            }

            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: CONTENT_RESUME_REQUESTED!")
                fragment.setUiPlayingAdState(false)
            }

            AdEvent.AdEventType.CLICKED -> {
                d(this@PlayerWithChatAdEventListener, "AD adEvent: CLICKED!")
                // Returns without copying anything if the event is not a zze or its ad is not a
                // zzc, because only zzc exposes clickThruUrl here.
                val ad = (adEvent as? zze)?.ad as? zzc ?: return

                /**
                 * Put the link in the Clipboard
                 */
                val button = fragment.mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds clickThruUrl as plain text, and the toast is shown every time the
                // clip is set.
                val clip = ClipData.newPlainText("Copied Text", ad.clickThruUrl)
                button.setPrimaryClip(clip)
                Toast.makeText(fragment.requireContext(), "Рекламная ссылка скопирована", Toast.LENGTH_SHORT).show()
            }

            AdEvent.AdEventType.AD_PROGRESS -> {
                // Set on every progress tick; nothing in this listener sets keepScreenOn back to
                // false.
                fragment.binding.invoke { root.keepScreenOn = true }
            }

            AdEvent.AdEventType.ICON_TAPPED -> {
                // Root stops taking focus while the info dialog is open; LOADED and
                // ICON_FALLBACK_IMAGE_CLOSED make it focusable again.
                fragment.binding.invoke { root.apply { focusable = View.NOT_FOCUSABLE } }
                val ad = (adEvent as? zze)?.ad as? zzc
                // advertiserName is read as JSON for AdvertiserInfo. A parse failure is printed,
                // logged with its stack trace and yields null, so only the copy-link button can
                // remain.
                val info = try {
                    Gson().fromJson(adEvent.ad.advertiserName, AdvertiserInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val logger = Log.logger
                    logger.tag = Tag.generateTag(3)
                    logger.println(5, logger.tag, LogTree.getStackTraceString(e))
                    null
                }
                // Buttons are added in a fixed order: recommendation rules, then about the
                // advertiser, then copy link. Each is added only when its value is non-null.
                val buttons = ArrayList<DialogButton>()
                if (info != null) {
                    info.recommendationsRules?.let {
                        buttons.add(DialogButton(3, "Правила рекомендаций", it, "Правила рекомендаций"))
                    }
                    info.aboutAdvertiserLink?.let {
                        buttons.add(DialogButton(3, "О рекламодателе", it, null))
                    }
                }
                ad?.clickThruUrl?.let {
                    // The copy button takes 4 as its first argument, while the two advertiser
                    // links take 3.
                    buttons.add(DialogButton(4, "Скопировать рекламную ссылку", it, null))
                }
                // Параметр erid из ссылки перехода, пустая строка если его нет
                val erid = ad?.clickThruUrl?.let { Uri.parse(it).getQueryParameter("erid") } ?: ""
                // On show, the dialog clears focus from the fragment's view. On dismiss, it
                // requests focus back, so key navigation returns to the fragment when the dialog
                // closes.
                ButtonsDialog(
                    fragment.requireContext(),
                    adEvent.ad.adSystem,
                    adEvent.ad.description,
                    adEvent.ad.title,
                    buttons,
                    erid,
                    {
                        d(this@PlayerWithChatAdEventListener, "AD info dialog: shown")
                        fragment.view?.clearFocus()
                    },
                    {
                        d(this@PlayerWithChatAdEventListener, "AD info dialog: dismissed")
                        fragment.view?.requestFocus()
                    },
                    fragment.lifecycleScope,
                ).show()
            }

            AdEvent.AdEventType.ICON_FALLBACK_IMAGE_CLOSED -> {
                // Restores root focusability after the icon's fallback image closes, matching the
                // LOADED branch.
                fragment.binding.invoke { root.apply { focusable = View.FOCUSABLE } }
            }

            else -> {
                // Any other event type is only logged by name, with no UI change.
                d(this@PlayerWithChatAdEventListener, "else AD adEvent:" + adEvent.type.name)
            }
        }
    }
}
