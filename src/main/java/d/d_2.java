package d;

/**
 * Stored on/off flags: a sets a flag, b clears it.
 */
public interface d_2 {

  void a(String key);

  void b(String key);

  boolean contains(String key);
}
