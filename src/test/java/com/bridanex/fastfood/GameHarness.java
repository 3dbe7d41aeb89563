package com.bridanex.fastfood;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;
import org.mockito.Answers;

/**
 * Starts a real SGame on libGDX's headless files, with mocks for the window, input, sound and
 * GL (its shader and program status queries report success) and a recording ActionResolver.
 */
public class GameHarness {

	public static final String PREFS = "target/test-prefs/";

	public final ActionResolver ads = mock(ActionResolver.class);
	public final Application app = mock(Application.class);
	public final Input input = mock(Input.class);
	public final SGame game = new SGame(ads);

	public GameHarness(boolean clearPrefs) {
		// Loads libGDX's native library, which buffers and batches need even without a window.
		GdxNativesLoader.load();
		Gdx.files = new HeadlessFiles();
		// Deleting the prefs folder gives each harness a fresh save. Pass false to read the
		// previous one.
		if (clearPrefs) Gdx.files.local(PREFS).deleteDirectory();
		// Every preferences name maps to a file under PREFS, so prefs() can read a save back.
		when(app.getPreferences(anyString())).thenAnswer(inv -> prefs(inv.getArgument(0)));
		Gdx.app = app;
		// Each sound factory call returns a new mock Sound, so its play calls can be verified.
		Gdx.audio = mock(Audio.class, inv -> inv.getMethod().getReturnType() == Sound.class ? mock(Sound.class) : null);
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(320);
		when(graphics.getHeight()).thenReturn(480);
		// A fixed step of 1/30 s makes fades and timers advance the same way on every run.
		when(graphics.getDeltaTime()).thenReturn(1f / 30f);
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.gl = Gdx.gl20 = mock(GL20.class, inv -> {
			String name = inv.getMethod().getName();
			// Shaders and programs report compiled and linked, so SpriteBatch's default shader
			// builds.
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
					&& ((int) inv.getArgument(1) == GL20.GL_COMPILE_STATUS || (int) inv.getArgument(1) == GL20.GL_LINK_STATUS))
				((IntBuffer) inv.getArgument(2)).put(0, 1);
			// glDeleteProgram receives handle 1, which the flow test counts.
			if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return 1;
			return Answers.RETURNS_DEFAULTS.answer(inv);
		});
		game.create();
		// A tap counts only once the menu has faded in.
		framesUntil(() -> game.getScreen() == game.menuScreen && !game.menuScreen.fadein);
	}

	public GameHarness() {
		this(true);
	}

	public static HeadlessPreferences prefs(String name) {
		return new HeadlessPreferences(Gdx.files.local(PREFS + name));
	}

	public void frame() {
		game.render();
	}

	/** Runs frames until the condition holds, at most 1000. */
	public void framesUntil(BooleanSupplier done) {
		// When the cap is hit this returns silently, so the condition may still be false.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) frame();
	}

	/** One frame with a touch at (x, y) in the 320x480 space, y up. */
	public void tap(float x, float y) {
		when(input.getX()).thenReturn((int) x);
		// Screen y runs down from the top, so tap y 250 becomes 230.
		when(input.getY()).thenReturn((int) (480 - y));
		when(input.justTouched()).thenReturn(true);
		frame();
		// The reset makes the tap count in this frame only.
		when(input.justTouched()).thenReturn(false);
	}

	/** One frame with the key held. */
	public void press(int key) {
		when(input.isKeyPressed(key)).thenReturn(true);
		frame();
		when(input.isKeyPressed(key)).thenReturn(false);
	}

}
