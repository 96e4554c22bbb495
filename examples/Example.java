/*
 * Prints a labelled walk-through of Unit to standard output, in a fixed order: random and
 * kind-based items, a fixed unit, location items and encounters, per-item use and unlock counters,
 * comparison, accessors and text tables. Step 6 changes Unit's static counters for item 0. Its
 * second line therefore shows the two recordUse calls and the markUnlocked call made just before
 * it.
 */
import java.io.PrintStream;
import java.util.Vector;

// calls each job of Unit once and prints what it gives
public final class Example {
   public static final void main(String[] args) throws Exception {
      // Wrapping System.out as UTF-8 with autoflush keeps the non-ASCII names in Unit's tables
      // readable whatever the platform's default charset is.
      PrintStream out = new PrintStream(System.out, true, "UTF-8");
      out.println("1. random items of type 0, 10, 15:");
      out.println(Unit.createRandomOfType(0));
      out.println(Unit.createRandomOfType(10));
      out.println(Unit.createRandomOfType(15));
      Unit[] stock = Unit.createAllOfKind((byte)3);
      out.println("2. stock of kind 3 (" + stock.length + " units, ids " + java.util.Arrays.toString(Unit.copyMonsterIds((byte)3)) + "):");
      for(int i = 0; i < stock.length; ++i) {
         out.println(stock[i]);
      }
      // UnitTest expects createAllOfKind to return null for kind 2, so this line shows null rather
      // than a list of units.
      out.println("   kind 2 gives " + Unit.createAllOfKind((byte)2));
      Unit u = Unit.createMonster((byte)2);
      out.println("3. fixed unit 2: " + u);
      out.println("4. set items of location 0:");
      Unit[] items = Unit.createLocationItems(0);
      for(int i = 0; i < items.length; ++i) {
         out.println(items[i]);
      }
      Vector v = new Vector();
      // Concatenation runs left to right, so pickLocationEncounter fills the vector before
      // elementAt(0) reads it. UnitTest expects location 0 to add one id; an empty vector would
      // make elementAt throw ArrayIndexOutOfBoundsException.
      out.println("5. location 0 gives " + Unit.pickLocationEncounter(0, v) + ", puts id " + v.elementAt(0) + " in the vector");
      // The same vector is reused, so anything these calls add lands after the id read above.
      out.println("   location 6 gives " + Unit.pickLocationEncounter(6, v));
      out.println("   location 12 gives " + Unit.pickLocationEncounter(12, v));
      out.println("6. item 0 before: uses " + Unit.getUseCount((byte)0) + ", unlocked " + Unit.isUnlocked((byte)0) + ", usage bonus " + Unit.getUsageBonus((byte)0) + ", special bonus " + Unit.getSpecialBonus((byte)0, (byte)0) + ", value " + Unit.getItemValue((byte)0));
      Unit.recordUse((byte)0);
      Unit.recordUse((byte)0);
      Unit.markUnlocked((byte)0);
      out.println("   after two uses: uses " + Unit.getUseCount((byte)0) + ", unlocked " + Unit.isUnlocked((byte)0) + ", usage bonus " + Unit.getUsageBonus((byte)0) + ", special bonus " + Unit.getSpecialBonus((byte)0, (byte)0));
      out.println("7. unit 2 same as itself: " + Unit.sameAs(u, u) + ", same as unit 1: " + Unit.sameAs(u, Unit.createMonster((byte)1)));
      out.println("8. described above by toString()");
      out.println("9. unit 2: price " + u.getPrice() + ", kind " + u.getKind() + ", rank " + u.getRank() + ", cooldown 2 " + u.getCooldown(2) + ", bonus base 1 " + u.getBonusBase(1));
      out.println("   slots " + java.util.Arrays.toString(u.toSlotArray(36)));
      out.println("10. statNames[0..2]: " + Unit.statNames[0] + ", " + Unit.statNames[1] + ", " + Unit.statNames[2]);
      out.println("    bookTexts[0]: " + Unit.bookTexts[0][0] + " - " + Unit.bookTexts[0][1]);
      out.println("    questTexts[0]: " + Unit.questTexts[0][0] + " - " + Unit.questTexts[0][1]);
   }
}
