package c;

/**
 * Turns a saved state into JSON text and back.
 */
public interface StateCodec<T> {

  String toJson(T state);

  T fromJson(String json);
}
