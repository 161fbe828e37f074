/*
 * Empty TypeToken subclass whose superclass argument makes getType() report Object.
 */
package tv.sputnik24.remote.extension;

import com.google.gson.reflect.TypeToken;

public final class GsonKt$fromJson$1 extends TypeToken<Object> {
}
