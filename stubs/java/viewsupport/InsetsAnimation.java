// Stand-in for a window insets animation.
package viewsupport;

public final class InsetsAnimation {
}
