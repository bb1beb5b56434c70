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
 * Holds one supplier per dependency and calls none of them until get(), so constructing this
 * builds nothing.
 */
public final class BoardFactory<TYPE extends PieceType> implements dagger.internal.Factory {
	private final javax.inject.Provider<AppContext> resourceResolver;
	private final javax.inject.Provider<TileBoard.TileBoardDependencies<TYPE>> tileBoardDependencies;
	private final javax.inject.Provider<BoardOrientation> displayConfig;
	private final javax.inject.Provider<CodecHelperApi> session;
	private final javax.inject.Provider<AssetManager> assetManager;
	private final javax.inject.Provider<GameInfo> settings;
	private final javax.inject.Provider<BoardActor.SizeHolder> boardStyle;
	private final javax.inject.Provider<ImageBoard.ImageBoardDependencies> imageBoardDependencies;
	private final javax.inject.Provider<Measurer<TYPE>> measurer;
	private final javax.inject.Provider<PieceInfo> clock;
	private final javax.inject.Provider<EventBus<ErrorEventType>> levelData;
	private final javax.inject.Provider<AnimationConfig> viewContext;
	private final javax.inject.Provider<Preferences> preferences;

	@Override
	public final Object get() {
		// Every call asks all thirteen suppliers again and returns a new factory. Whether the
		// dependencies are shared depends on those suppliers. All argument types differ, so a
		// swapped order fails to compile.
		return new BoardActor.BoardActorFactory<>(resourceResolver.get(), tileBoardDependencies.get(), displayConfig.get(), session.get(), assetManager.get(), settings.get(), boardStyle.get(), imageBoardDependencies.get(), measurer.get(), clock.get(), levelData.get(), viewContext.get(), preferences.get());
	}

	/**
	 * Only stores the suppliers. Their field names do not describe them; the type parameters show
	 * what each one yields.
	 */
	public BoardFactory(javax.inject.Provider<AppContext> resourceResolver, javax.inject.Provider<TileBoard.TileBoardDependencies<TYPE>> tileBoardDependencies, javax.inject.Provider<BoardOrientation> displayConfig, javax.inject.Provider<CodecHelperApi> session, javax.inject.Provider<AssetManager> assetManager, javax.inject.Provider<GameInfo> settings, javax.inject.Provider<BoardActor.SizeHolder> boardStyle, javax.inject.Provider<ImageBoard.ImageBoardDependencies> imageBoardDependencies, javax.inject.Provider<Measurer<TYPE>> measurer, javax.inject.Provider<PieceInfo> clock, javax.inject.Provider<EventBus<ErrorEventType>> levelData, javax.inject.Provider<AnimationConfig> viewContext, javax.inject.Provider<Preferences> preferences) {
		this.resourceResolver = resourceResolver;
		this.tileBoardDependencies = tileBoardDependencies;
		this.displayConfig = displayConfig;
		this.session = session;
		this.assetManager = assetManager;
		this.settings = settings;
		this.boardStyle = boardStyle;
		this.imageBoardDependencies = imageBoardDependencies;
		this.measurer = measurer;
		this.clock = clock;
		this.levelData = levelData;
		this.viewContext = viewContext;
		this.preferences = preferences;
	}
}
