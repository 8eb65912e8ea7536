// Stand-in for an insets animation's bounds.
package shared;

public final class AnimationBounds {
}
