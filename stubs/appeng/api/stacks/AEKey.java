// Stand-in of AE2's AEKey: a kind of thing stored, here an item.
package appeng.api.stacks;

public class AEKey {
}
