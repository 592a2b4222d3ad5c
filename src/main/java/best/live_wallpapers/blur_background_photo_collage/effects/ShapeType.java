package best.live_wallpapers.blur_background_photo_collage.effects;

/** The crop shapes of ShapeEffect: circle, rounded square, diamond, heart. */
public enum ShapeType { FIRST, SECOND, THIRD, FOURTH }
