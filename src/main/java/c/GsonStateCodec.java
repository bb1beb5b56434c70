package c;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson codec for the full generic type its token carries.
 */
public final class GsonStateCodec<T> implements StateCodec<T> {

  private final Gson gson = new Gson();

  private final TypeToken<T> token;

  public GsonStateCodec(final TypeToken<T> token) {
    this.token = token;
  }

  @Override
  public String toJson(final T state) {
    return gson.toJson(state, token.getType());
  }

  @Override
  public T fromJson(final String json) {
    return gson.fromJson(json, token.getType());
  }
}
