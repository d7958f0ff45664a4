// AE2 stand-in: an item.
package appeng.api.stacks;

public class AEKey {
}
