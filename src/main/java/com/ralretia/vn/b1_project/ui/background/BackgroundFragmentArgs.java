/*
 * Holds the four arguments a background screen receives: an int color, a non-null String
 * pathBackground, and the ints ratioWidth and ratioHeight. The values live in one raw HashMap
 * keyed by argument name, with the ints boxed. fromBundle and fromSavedStateHandle rebuild an
 * instance and throw IllegalArgumentException for a missing key or a null pathBackground. toBundle
 * and toSavedStateHandle write back only the keys that are present. The Builder fills its own map
 * and copies it into a new instance on build.
 */
package com.ralretia.vn.b1_project.ui.background;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class BackgroundFragmentArgs implements NavArgs {
	/**
	 * The map is raw so that one container can hold both Integer and String values; the getters
	 * cast and unbox on read.
	 */
	private final HashMap arguments = new HashMap();

	private  BackgroundFragmentArgs() {
	}

	/**
	 * The entries are copied, so later changes to the builder's map do not reach this instance.
	 */
	@SuppressWarnings("CopyConstructorMissesField")
	private  BackgroundFragmentArgs(@NonNull HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static BackgroundFragmentArgs fromBundle(@NonNull Bundle bundle) {
		BackgroundFragmentArgs __result = new BackgroundFragmentArgs();
		// The class loader is set before any read, so the bundle's contents are unpacked with this
		// class's loader.
		bundle.setClassLoader(BackgroundFragmentArgs.class.getClassLoader());
		// Every argument is required and has no default. A missing key throws at once, so a
		// returned instance always holds all four keys.
		if (bundle.containsKey("color")) {
			int color;
			color = bundle.getInt("color");
			__result.arguments.put("color", color);
		}
		else {
			throw new IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("pathBackground")) {
			String pathBackground;
			pathBackground = bundle.getString("pathBackground");
			// getString yields null when the key holds null or a non-String value; this check
			// enforces pathBackground's non-null rule.
			if (pathBackground == null) {
				throw new IllegalArgumentException("Argument \"pathBackground\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("pathBackground", pathBackground);
		}
		else {
			throw new IllegalArgumentException("Required argument \"pathBackground\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("ratioWidth")) {
			int ratioWidth;
			ratioWidth = bundle.getInt("ratioWidth");
			__result.arguments.put("ratioWidth", ratioWidth);
		}
		else {
			throw new IllegalArgumentException("Required argument \"ratioWidth\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("ratioHeight")) {
			int ratioHeight;
			ratioHeight = bundle.getInt("ratioHeight");
			__result.arguments.put("ratioHeight", ratioHeight);
		}
		else {
			throw new IllegalArgumentException("Required argument \"ratioHeight\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@NonNull
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@SuppressWarnings("unchecked")
	public static BackgroundFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		BackgroundFragmentArgs __result = new BackgroundFragmentArgs();
		// Applies the same checks as fromBundle, reading from a SavedStateHandle. Each int read
		// unboxes the stored value, so the handle must hold an Integer under each int key.
		if (savedStateHandle.contains("color")) {
			int color;
			color = savedStateHandle.get("color");
			__result.arguments.put("color", color);
		}
		else {
			throw new IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("pathBackground")) {
			String pathBackground;
			pathBackground = savedStateHandle.get("pathBackground");
			if (pathBackground == null) {
				throw new IllegalArgumentException("Argument \"pathBackground\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("pathBackground", pathBackground);
		}
		else {
			throw new IllegalArgumentException("Required argument \"pathBackground\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("ratioWidth")) {
			int ratioWidth;
			ratioWidth = savedStateHandle.get("ratioWidth");
			__result.arguments.put("ratioWidth", ratioWidth);
		}
		else {
			throw new IllegalArgumentException("Required argument \"ratioWidth\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("ratioHeight")) {
			int ratioHeight;
			ratioHeight = savedStateHandle.get("ratioHeight");
			__result.arguments.put("ratioHeight", ratioHeight);
		}
		else {
			throw new IllegalArgumentException("Required argument \"ratioHeight\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public int getColor() {
		// Unboxes the stored Integer; both readers and the Builder's four-argument constructor
		// always store this key.
		return (int) arguments.get("color");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getPathBackground() {
		return (String) arguments.get("pathBackground");
	}

	@SuppressWarnings("unchecked")
	public int getRatioWidth() {
		return (int) arguments.get("ratioWidth");
	}

	@SuppressWarnings("unchecked")
	public int getRatioHeight() {
		return (int) arguments.get("ratioHeight");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Each key is written only when present, so passing the result back through fromBundle
		// gives an equal instance.
		if (arguments.containsKey("color")) {
			int color = (int) arguments.get("color");
			__result.putInt("color", color);
		}
		if (arguments.containsKey("pathBackground")) {
			String pathBackground = (String) arguments.get("pathBackground");
			__result.putString("pathBackground", pathBackground);
		}
		if (arguments.containsKey("ratioWidth")) {
			int ratioWidth = (int) arguments.get("ratioWidth");
			__result.putInt("ratioWidth", ratioWidth);
		}
		if (arguments.containsKey("ratioHeight")) {
			int ratioHeight = (int) arguments.get("ratioHeight");
			__result.putInt("ratioHeight", ratioHeight);
		}
		return __result;
	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("color")) {
			int color = (int) arguments.get("color");
			__result.set("color", color);
		}
		if (arguments.containsKey("pathBackground")) {
			String pathBackground = (String) arguments.get("pathBackground");
			__result.set("pathBackground", pathBackground);
		}
		if (arguments.containsKey("ratioWidth")) {
			int ratioWidth = (int) arguments.get("ratioWidth");
			__result.set("ratioWidth", ratioWidth);
		}
		if (arguments.containsKey("ratioHeight")) {
			int ratioHeight = (int) arguments.get("ratioHeight");
			__result.set("ratioHeight", ratioHeight);
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		BackgroundFragmentArgs that = (BackgroundFragmentArgs) object;
		// For each argument in turn this compares key presence first and then the value; any
		// difference returns false at once.
		if (arguments.containsKey("color") != that.arguments.containsKey("color")) {
			return false;
		}
		if (getColor() != that.getColor()) {
			return false;
		}
		if (arguments.containsKey("pathBackground") != that.arguments.containsKey("pathBackground")) {
			return false;
		}
		// The comparison handles null: two null paths are equal, and otherwise String.equals
		// decides.
		if (getPathBackground() != null ? !getPathBackground().equals(that.getPathBackground()) : that.getPathBackground() != null) {
			return false;
		}
		if (arguments.containsKey("ratioWidth") != that.arguments.containsKey("ratioWidth")) {
			return false;
		}
		if (getRatioWidth() != that.getRatioWidth()) {
			return false;
		}
		if (arguments.containsKey("ratioHeight") != that.arguments.containsKey("ratioHeight")) {
			return false;
		}
		if (getRatioHeight() != that.getRatioHeight()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the four values in declaration order with multiplier 31. For example, color 1
		// gives 31*1 + 1 = 32 before the path's hash is folded in, and a null path adds 0.
		int result = 1;
		result = 31 * result + getColor();
		result = 31 * result + (getPathBackground() != null ? getPathBackground().hashCode() : 0);
		result = 31 * result + getRatioWidth();
		result = 31 * result + getRatioHeight();
		return result;
	}

	@Override
	public String toString() {
		return "BackgroundFragmentArgs{"
				+ "color=" + getColor()
				+ ", pathBackground=" + getPathBackground()
				+ ", ratioWidth=" + getRatioWidth()
				+ ", ratioHeight=" + getRatioHeight()
				+ "}";
	}

	/**
	 * Mutable counterpart used to create or adjust an argument set. Its setters return the builder
	 * for chaining, and build can be called more than once, each call copying the current values.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(@NonNull BackgroundFragmentArgs original) {
			// Starts from a copy of an existing instance's map, so changing the builder afterwards
			// leaves the original untouched.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(int color, @NonNull String pathBackground, int ratioWidth,
				int ratioHeight) {
			this.arguments.put("color", color);
			// The null check throws before the constructor finishes, so no builder with a null
			// path ever exists, even though color was already stored.
			if (pathBackground == null) {
				throw new IllegalArgumentException("Argument \"pathBackground\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("pathBackground", pathBackground);
			this.arguments.put("ratioWidth", ratioWidth);
			this.arguments.put("ratioHeight", ratioHeight);
		}

		@NonNull
		public BackgroundFragmentArgs build() {
			BackgroundFragmentArgs result = new BackgroundFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setColor(int color) {
			this.arguments.put("color", color);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setPathBackground(@NonNull String pathBackground) {
			// Applies the same non-null rule as the constructor; a rejected call leaves the
			// previous path in place.
			if (pathBackground == null) {
				throw new IllegalArgumentException("Argument \"pathBackground\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("pathBackground", pathBackground);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setRatioWidth(int ratioWidth) {
			this.arguments.put("ratioWidth", ratioWidth);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setRatioHeight(int ratioHeight) {
			this.arguments.put("ratioHeight", ratioHeight);
			return this;
		}

		@SuppressWarnings("unchecked")
		public int getColor() {
			return (int) arguments.get("color");
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getPathBackground() {
			return (String) arguments.get("pathBackground");
		}

		@SuppressWarnings("unchecked")
		public int getRatioWidth() {
			return (int) arguments.get("ratioWidth");
		}

		@SuppressWarnings("unchecked")
		public int getRatioHeight() {
			return (int) arguments.get("ratioHeight");
		}
	}
}
