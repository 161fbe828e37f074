package okio;

public abstract class _Base64 {

  /** The standard Base64 alphabet, ending in {@code +/}. */
  public static final byte[] BASE64;

  static {
    ByteString string = ByteString.EMPTY;
    // Takes the bytes of the 64-character alphabet, so index 0 is 'A' and index 63 is '/'.
    BASE64 = Segment$Companion.encodeUtf8(
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
    // URL-safe alphabet (ending in -_) is encoded but not kept.
    Segment$Companion.encodeUtf8(
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
