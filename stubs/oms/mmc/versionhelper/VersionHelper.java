// Stands in for the maker's oms.mmc.versionhelper.VersionHelper: MMCApplication creates it at start; the code calls none of its members.
package oms.mmc.versionhelper;

public class VersionHelper {
}
