// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): a tab title that is
// told when its page is chosen or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's title view also has onEnter and onLeave for scroll progress between pages; only
 * the selection calls exist here.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
