package com.rensalix.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.AppLogger;

/**
 * Loads assets through an AssetManager on first use, waiting until each is ready.
 */
public final class AssetLoader {

    private AssetLoader() {
    }

    /**
     * Later calls for the same file return the instance loaded the first time.
     */
    public static <T> T load(AppLogger logger, AssetManager assets, String fileName, Class<T> type) {
        if (!assets.isLoaded(fileName, type)) {
            logger.log("Loading %s", fileName);
            assets.load(fileName, type);
            assets.finishLoadingAsset(fileName);
        }
        return assets.get(fileName, type);
    }
}
