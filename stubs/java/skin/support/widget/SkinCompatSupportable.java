// Stand-in for skin-support (skin.support.widget.SkinCompatSupportable): a view or screen that
// reloads its resources when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
