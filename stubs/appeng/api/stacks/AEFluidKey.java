// Stand-in of AE2's AEFluidKey: a fluid, counted in mB.
package appeng.api.stacks;

public class AEFluidKey extends AEKey {
}
