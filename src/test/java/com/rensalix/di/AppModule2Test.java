/*
 * Checks which injected instance AppModule2 returns for each platform value: a store client for
 * Google Play, Amazon and desktop, and a platform service for which only Google Play gets its own.
 */
package com.rensalix.di;

import static org.junit.Assert.assertSame;

import com.rensalix.services.FallbackPlatformService;
import com.rensalix.services.GooglePlayPlatformService;
import com.rensalix.store.AmazonStoreClient;
import com.rensalix.store.BoardFactory;
import com.rensalix.store.DefaultStoreClient;
import com.rensalix.store.GooglePlayStoreClient;

import org.junit.Test;

public class AppModule2Test {

    @Test
    public void storeClientFollowsThePlatformAndFallsBackToTheDesktopClient() {
        GooglePlayStoreClient googlePlay = new GooglePlayStoreClient();
        AmazonStoreClient amazon = new AmazonStoreClient();
        DefaultStoreClient desktop = new DefaultStoreClient();

        // assertSame proves the provider hands back the instance it was given, not merely one of
        // the same class.
        assertSame(googlePlay, AppModule2.provideStoreClient(BoardFactory.GOOGLE_PLAY, googlePlay, amazon, desktop));
        assertSame(amazon, AppModule2.provideStoreClient(BoardFactory.AMAZON, googlePlay, amazon, desktop));
        assertSame(desktop, AppModule2.provideStoreClient(BoardFactory.DESKTOP, googlePlay, amazon, desktop));
    }

    @Test
    public void onlyGooglePlayGetsTheGooglePlayPlatformService() {
        GooglePlayPlatformService googlePlay = new GooglePlayPlatformService();
        FallbackPlatformService other = new FallbackPlatformService();

        assertSame(googlePlay, AppModule2.providePlatformService(BoardFactory.GOOGLE_PLAY, googlePlay, other));
        // Amazon gets the fallback service.
        assertSame(other, AppModule2.providePlatformService(BoardFactory.AMAZON, googlePlay, other));
    }
}
