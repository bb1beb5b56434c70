/*
 * Sets, clears and checks named flags, one flag per key.
 */
package d;

/**
 * Stored on/off flags.
 */
public interface FlagStore {

  void setFlag(String key);

  void clearFlag(String key);

  boolean contains(String key);
}
