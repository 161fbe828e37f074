/*
 * Holds a required string named qrBase64 and an int code as one immutable pair, compared and
 * hashed on both.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeModel {
   @org.jetbrains.annotations.NotNull
   public final java.lang.String qrBase64;
   public final int code;
   
   public QrCodeModel(@org.jetbrains.annotations.NotNull
   java.lang.String qrBase64, int code) {
      super();
      // A null string throws here, so equals and hashCode never see one.
      Intrinsics.checkNotNullParameter(qrBase64, "qrBase64");
      this.qrBase64 = qrBase64;
      this.code = code;
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof QrCodeModel)) {
         return false;
      }
      QrCodeModel model = (QrCodeModel) other;
      if (!Intrinsics.areEqual(qrBase64, model.qrBase64)) {
         return false;
      }
      return code == model.code;
   }
   
   @java.lang.Override
   public final int hashCode() {
      // The result is the string hash times 31 plus code. With string hash h and code 7 it is 31*h
      // + 7, wrapping on int overflow.
      return qrBase64.hashCode() * 31 + code;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "QrCodeModel(qrBase64=" + qrBase64 + ", code=" + code + ")";
   }
}
