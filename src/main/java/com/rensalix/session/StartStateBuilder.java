package com.rensalix.session;

import com.badlogic.gdx.Gdx;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;

import java.util.Locale;

/**
 * The application context: its loggers write to the libGDX log, or to standard output before the
 * application runs.
 */
public final class StartStateBuilder implements AppContext {
    public SessionMode mode;

    @Override
    public AppLogger getLogger(Class<?> type) {
        final String tag = type.getSimpleName();
        return (format, args) -> {
            String message = args.length == 0 ? format : String.format(Locale.ROOT, format, args);
            if (Gdx.app != null) {
                Gdx.app.log(tag, message);
            } else {
                System.out.println(tag + ": " + message);
            }
        };
    }
}
