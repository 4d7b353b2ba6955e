// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): the mark under the
// chosen tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty here, while the library's indicator is told of page scrolls, the chosen page and the tabs'
 * positions.
 */
public interface IPagerIndicator {
}
