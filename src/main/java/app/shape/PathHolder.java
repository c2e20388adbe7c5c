package app.shape;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public final class PathHolder {

    /**
     * Every caller gets this same Path, and its contents stay until a caller resets it.
     */
    @NotNull
    private static final Path sharedPath = new Path();

    @NotNull
    public static Path getSharedPath() {
        return sharedPath;
    }

}
