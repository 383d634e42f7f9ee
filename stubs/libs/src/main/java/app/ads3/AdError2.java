// Stand-in for the maio ad SDK's failure reason (app.ads3.AdError2), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the constant
// app.ads3.AdManager and RefreshTask report.
package app.ads3;

public enum AdError2 {
    UNKNOWN
}
