/*
 * Wraps socket text as standard padded Base64 of its UTF-8 bytes; for example, "hi" becomes
 * "aGk=".
 */
package app.alarm.clock.core.serializer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The encoding of socket payloads: Base64 of the UTF-8 text. decode(encode(s)) gives s back.
 */
public class MessageSerializer {

    public String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public String decode(String encodedText) {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException.
        return new String(Base64.getDecoder().decode(encodedText), StandardCharsets.UTF_8);
    }
}
