package c;

/**
 * Turns a saved state into JSON text and back.
 */
public interface b_2<T> {

  String toJson(T state);

  T fromJson(String json);
}
