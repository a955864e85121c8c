/*
 * Captures the full generic type of a UUID-to-String map as a Guava type token.
 */
package gui;

import com.google.common.reflect.TypeToken;

import java.util.Map;
import java.util.UUID;

class UuidNameMapToken extends TypeToken<Map<UUID, String>> {
}
