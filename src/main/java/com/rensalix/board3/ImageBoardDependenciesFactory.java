package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;

/**
 * Each get() asks all three suppliers again and returns a new bundle.
 */
public final class ImageBoardDependenciesFactory implements a.a.c_2 {
	private final javax.a.a_2<AppContext> resourceResolver;
	private final javax.a.a_2<AssetManager> assetManager;
	private final javax.a.a_2<BoardActor.SizeHolder> boardStyle;

	@Override
	public final Object get() {
		return new ImageBoard.ImageBoardDependencies(resourceResolver.get(), assetManager.get(), boardStyle.get());
	}

	/**
	 * Stores the suppliers without calling them.
	 */
	public ImageBoardDependenciesFactory(javax.a.a_2<AppContext> resourceResolver, javax.a.a_2<AssetManager> assetManager, javax.a.a_2<BoardActor.SizeHolder> boardStyle) {
		this.resourceResolver = resourceResolver;
		this.assetManager = assetManager;
		this.boardStyle = boardStyle;
	}
}
