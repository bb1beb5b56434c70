/*
 * Injection factory that builds a new BoardActor.BoardActorFactory on each get() call. It keeps
 * thirteen providers, and get() asks each one for a value in field order, then passes those values
 * straight to the BoardActorFactory constructor. No provider is called while this object is being
 * constructed, so every dependency is resolved lazily.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.piece.PieceType;
import com.rensalix.app.AppContext;
import com.rensalix.prefs.Preferences;
import com.rensalix.codec.CodecHelperApi;
import com.rensalix.board2.GameInfo;
import com.rensalix.board2.PieceInfo;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.view.effects.AnimationConfig;

/**
 * Implements the raw dagger.internal.Factory, so get() returns Object and the caller must cast the
 * result to BoardActor.BoardActorFactory.
 */
public final class BoardFactory<TYPE extends PieceType> implements dagger.internal.Factory {
	private final javax.inject.Provider<AppContext> appContext;
	private final javax.inject.Provider<TileBoard.TileBoardDependencies<TYPE>> tileBoardDependencies;
	private final javax.inject.Provider<BoardOrientation> orientation;
	/**
	 * Supplies a CodecHelperApi, which is passed to BoardActorFactory in fourth position.
	 */
	private final javax.inject.Provider<CodecHelperApi> timing;
	private final javax.inject.Provider<AssetManager> assetManager;
	private final javax.inject.Provider<GameInfo> gameInfo;
	private final javax.inject.Provider<BoardActor.SizeHolder> sizeHolder;
	private final javax.inject.Provider<ImageBoard.ImageBoardDependencies> imageBoardDependencies;
	/**
	 * Passed to BoardActorFactory on its own, separately from the measurer that
	 * tileBoardDependencies already carries, so the two may be different instances.
	 */
	private final javax.inject.Provider<Measurer<TYPE>> measurer;
	private final javax.inject.Provider<PieceInfo> pieceInfo;
	private final javax.inject.Provider<EventBus<ErrorEventType>> eventBus;
	private final javax.inject.Provider<AnimationConfig> animationConfig;
	private final javax.inject.Provider<Preferences> preferences;

	@Override
	public final Object get() {
		// Every call builds a fresh BoardActorFactory and calls get() on all thirteen providers.
		// Whether the values are shared between calls depends on how each provider is scoped. The
		// argument order must match the BoardActorFactory constructor exactly.
		return new BoardActor.BoardActorFactory<>(appContext.get(), tileBoardDependencies.get(), orientation.get(), timing.get(), assetManager.get(), gameInfo.get(), sizeHolder.get(), imageBoardDependencies.get(), measurer.get(), pieceInfo.get(), eventBus.get(), animationConfig.get(), preferences.get());
	}

	/**
	 * Only stores the suppliers.
	 */
	public BoardFactory(javax.inject.Provider<AppContext> appContext, javax.inject.Provider<TileBoard.TileBoardDependencies<TYPE>> tileBoardDependencies, javax.inject.Provider<BoardOrientation> orientation, javax.inject.Provider<CodecHelperApi> timing, javax.inject.Provider<AssetManager> assetManager, javax.inject.Provider<GameInfo> gameInfo, javax.inject.Provider<BoardActor.SizeHolder> sizeHolder, javax.inject.Provider<ImageBoard.ImageBoardDependencies> imageBoardDependencies, javax.inject.Provider<Measurer<TYPE>> measurer, javax.inject.Provider<PieceInfo> pieceInfo, javax.inject.Provider<EventBus<ErrorEventType>> eventBus, javax.inject.Provider<AnimationConfig> animationConfig, javax.inject.Provider<Preferences> preferences) {
		// Nulls are not checked here, so a null provider only surfaces as a NullPointerException
		// on the first get().
		this.appContext = appContext;
		this.tileBoardDependencies = tileBoardDependencies;
		this.orientation = orientation;
		this.timing = timing;
		this.assetManager = assetManager;
		this.gameInfo = gameInfo;
		this.sizeHolder = sizeHolder;
		this.imageBoardDependencies = imageBoardDependencies;
		this.measurer = measurer;
		this.pieceInfo = pieceInfo;
		this.eventBus = eventBus;
		this.animationConfig = animationConfig;
		this.preferences = preferences;
	}
}
