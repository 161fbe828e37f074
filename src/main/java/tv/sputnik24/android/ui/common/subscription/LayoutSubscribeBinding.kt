/*
 * Binds the subscription layout to a state: the Active, Paused and NotExist binders call
 * showContent, then set a coloured status, a description and a button that reports the matching
 * SubscribeAction, while the three error binders call showError, set a message and make the button
 * send Retry. The show functions only toggle view visibility and wire the support link;
 * showLoading has no binder and hides the button.
 */
package tv.sputnik24.android.ui.common.subscription

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.varni.vastushastraintelugu.R
import date.DateFormatter
import subscribeui.SubscribeAction
import subscribeui.SubscribeState
import tv.sputnik24.android.databinding.LayoutSubscribeBinding
import tv.sputnik24.android.util.extension.onClick
import util.openAddress

fun LayoutSubscribeBinding.bindActive(
	state: SubscribeState.Active,
	onAction: (SubscribeAction.Cancel) -> Unit
) {
	val subscribeInfo = state.info
	showContent()
	
	val subscriteAction = SubscribeAction.Cancel(state.subscription)
	val statusColor = ContextCompat.getColor(root.context, R.color.green)
	// expiresAt may be null, and the description is then formatted with a null argument in place
	// of a date.
	val expiresDate = subscribeInfo.expiresAt?.let { DateFormatter.format(it) }
	tvSubscribeStatus.setText(R.string.sub_status_active)
	tvSubscribeStatus.setTextColor(statusColor)
	tvSubDesc.setText(
		root.resources.getString(
			R.string.sub_desc_active_date,
			expiresDate,
		)
	)
	bSubscribe.setText(R.string.global_do_cancel)
	bSubscribe.onClick {
		onAction(subscriteAction)
	}
}

// STATUS_PAUSED
fun LayoutSubscribeBinding.bindPaused(
	state: SubscribeState.Paused,
	onAction: (SubscribeAction.Resume) -> Unit
) {
	val subscribeInfo = state.info
	showContent()
	
	val subscriteAction = SubscribeAction.Resume(state.subscription)
	val expiresDate = subscribeInfo.expiresAt?.let { DateFormatter.format(it) }
	val statusColor = ContextCompat.getColor(root.context, R.color.yellow)
	tvSubscribeStatus.setText(R.string.sub_status_paused)
	tvSubscribeStatus.setTextColor(statusColor)
	tvSubDesc.setText(
		root.resources.getString(
			R.string.sub_desc_paused_date,
			expiresDate,
		)
	)
	bSubscribe.setText(R.string.global_resume)
	bSubscribe.onClick {
		onAction(subscriteAction)
	}
}

// Нет подписки
fun LayoutSubscribeBinding.bindNotExist(
	state: SubscribeState.NotExist,
	fragment: Fragment,
	onAction: (SubscribeAction.Subscribe) -> Unit
) {
	val subscription = state.subscription
	showContent()
	
	// Unlike the other actions, Subscribe carries the fragment and subscriptionId along with the
	// subscription.
	val subscriteAction = SubscribeAction.Subscribe(
		fragment = fragment,
		subscriptionId = state.subscriptionId,
		subscription = state.subscription,
	)
	tvSubscribeStatus.setText(R.string.sub_status_not_exist)
	tvSubscribeStatus.setTextColor(
		ContextCompat.getColor(root.context, R.color.red)
	)
	
	val price = subscription.price
	// If price has a fraction, toInt() drops it only for choosing the plural form, e.g. 4.9 picks
	// the form for 4, while the description shows price itself.
	val rublsString = root.resources.getQuantityString(R.plurals.rubls, price.toInt())
	// Both strings take the same two arguments: the price, then the pluralised currency word.
	val description = if (subscription.hasTrial) {
		root.resources.getString(
			R.string.sub_desc_not_exist_with_trial,
			price,
			rublsString,
		)
	} else {
		root.resources.getString(
			R.string.sub_desc_not_exist_without_trial,
			price,
			rublsString
		)
	}
	tvSubDesc.setText(description)
	bSubscribe.setText(R.string.global_subscribe)
	bSubscribe.onClick {
		onAction(subscriteAction)
	}
}

// Ошибки

fun LayoutSubscribeBinding.bindInternetError(
	onAction: (SubscribeAction.Retry) -> Unit
) {
	showError()
	tvErrorMessage.setText(R.string.text_internet_error)
	bSubscribe.setText(R.string.global_retry)
	bSubscribe.onClick {
		onAction(SubscribeAction.Retry)
	}
}

/**
 * Accepts any SubscribeAction, unlike bindInternetError, yet only ever sends Retry.
 */
fun LayoutSubscribeBinding.bindServerError(
	onAction: (SubscribeAction) -> Unit
) {
	showError()
	tvErrorMessage.setText(R.string.text_server_error)
	bSubscribe.setText(R.string.global_retry)
	bSubscribe.onClick {
		onAction(SubscribeAction.Retry)
	}
}

fun LayoutSubscribeBinding.bindUnknownError(
	onAction: (SubscribeAction) -> Unit
) {
	showError()
	tvErrorMessage.setText(R.string.text_unknown_error)
	bSubscribe.setText(R.string.global_retry)
	bSubscribe.onClick {
		onAction(SubscribeAction.Retry)
	}
}

// Статусы
fun LayoutSubscribeBinding.showLoading() {
	// tvErrorMessage is left as it was, so an error shown earlier stays visible while loading.
	pbLoading.isVisible = true
	tvSubDesc.isGone = true
	tvSubscribeStatus.isGone = true
	tvTitle.isGone = true
	bSubscribe.isGone = true
}

fun LayoutSubscribeBinding.showContent() {
	pbLoading.isGone = true
	tvSubDesc.isVisible = true
	tvSubscribeStatus.isVisible = true
	tvTitle.isVisible = true
	bSubscribe.isVisible = true
	// Hides the message left by a previous showError.
	tvErrorMessage.isGone = true
	
	// Opens whatever address tvSupportAddress currently displays, read at click time.
	tvSupportAddress.onClick {
		val current = root.context
		openAddress(
			context = current,
			url = tvSupportAddress.text.toString(),
		)
	}
}

fun LayoutSubscribeBinding.showError() {
	pbLoading.isGone = true
	tvSubDesc.isGone = true
	tvSubscribeStatus.isGone = true
	tvTitle.isGone = true
	// Stays visible in the error state so the error binders can turn it into a Retry button.
	bSubscribe.isVisible = true
	tvErrorMessage.isVisible = true
	tvSupportAddress.onClick {
		val current = root.context
		openAddress(
			context = current,
			url = tvSupportAddress.text.toString(),
		)
	}
}
