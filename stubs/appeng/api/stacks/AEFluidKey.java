// AE2 stand-in: a fluid, in mB.
package appeng.api.stacks;

public class AEFluidKey extends AEKey {
}
