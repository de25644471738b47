package app.settings;

/** Carried to the surface screen as is; no member of it is read there. */
public final class SurfaceModel {
}
