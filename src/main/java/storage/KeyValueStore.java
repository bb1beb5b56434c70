package storage;

import com.rensalix.score.keys.ScoreKey;

/**
 * Values kept across runs: flags, scores and strings.
 */
public interface KeyValueStore {
    boolean contains(String key);

    /**
     * Sets a flag.
     */
    void add(String key);

    /**
     * Zero while nothing is stored.
     */
    long get(ScoreKey key);

    void set(ScoreKey key, long value);

    /**
     * Null while nothing is stored.
     */
    String getString(String key);

    void putString(String key, String value);
}
