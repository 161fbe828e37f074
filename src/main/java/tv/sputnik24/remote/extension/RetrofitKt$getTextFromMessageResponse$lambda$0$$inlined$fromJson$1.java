/*
 * Empty TypeToken subclass; Gson reads its superclass argument, so getType() yields
 * MessageResponse.
 */
package tv.sputnik24.remote.extension;

import com.google.gson.reflect.TypeToken;

import tv.sputnik24.remote.datasource.model.MessageResponse;

public final class RetrofitKt$getTextFromMessageResponse$lambda$0$$inlined$fromJson$1 extends TypeToken<MessageResponse> {
}
