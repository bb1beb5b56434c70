/*
 * Injection factory that builds a new ImageBoard.ImageBoardDependencies on each get() from three
 * providers: the app context, the asset manager and the SizeHolder.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;

public final class ImageBoardDependenciesFactory implements dagger.internal.Factory {
	private final javax.inject.Provider<AppContext> resourceResolver;
	private final javax.inject.Provider<AssetManager> assetManager;
	private final javax.inject.Provider<BoardActor.SizeHolder> boardStyle;

	@Override
	public final Object get() {
		// The arguments follow the constructor order: resolver, assets, board style. Because the
		// raw Factory returns Object, callers must cast.
		return new ImageBoard.ImageBoardDependencies(resourceResolver.get(), assetManager.get(), boardStyle.get());
	}

	/**
	 * Only stores the providers; none of them is called until get().
	 */
	public ImageBoardDependenciesFactory(javax.inject.Provider<AppContext> resourceResolver, javax.inject.Provider<AssetManager> assetManager, javax.inject.Provider<BoardActor.SizeHolder> boardStyle) {
		this.resourceResolver = resourceResolver;
		this.assetManager = assetManager;
		this.boardStyle = boardStyle;
	}
}
