/*
 * JUnit 5 tests that pin Unit's behaviour: random items by type, stocks by kind, fixed units by
 * id, location items and encounters, static use counters and bonuses, comparison, toString,
 * accessors and table sizes. Most expectations are read from Unit's own public tables, so those
 * tests follow table edits; the literal figures in the tracking, bonus, description and figure
 * tests do not. Unit's usage counters are static and shared by every test in the run.
 */
import java.util.Vector;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

public class UnitTest {
   // stats[3] that each prefix rolls: its range is a single value
   private static final short[] prefixPrices = new short[]{0, 100, 200, 300, 400, 0, 100, 200, 300, 400, 0, 100, 100};

   // the fixed figures of a table entry: rolled triples in range, attack bonus quadruples as set
   private static void assertEffects(Unit u, short[][] effects) {
      // effects[0] and effects[1] hold (stat index, min, max) triples; e.g. {8, 200, 300} requires
      // stats[8] within 200..300, and the unit's name is the failure message.
      for(int i = 0; i < 2; ++i) {
         for(int j = 0; j < effects[i].length; j += 3) {
            short s = u.stats[effects[i][j]];
            assertTrue(s >= effects[i][j + 1] && s <= effects[i][j + 2], u.name);
         }
      }

      // effects[2] holds quadruples, and the index minus 17 picks the bonuses row. So {18, 1, 150,
      // 0} expects stats[18] == 1 and bonuses[1] == {150, 150, 0}.
      for(int j = 0; j < effects[2].length; j += 4) {
         short[] b = u.bonuses[effects[2][j] - 17];
         assertEquals(effects[2][j + 1], u.stats[effects[2][j]]);
         assertArrayEquals(new short[]{effects[2][j + 2], effects[2][j + 2], effects[2][j + 3]}, b);
      }
   }

   @Test
   public void randomItemOfEachType() {
      Unit[] plain = Unit.createAllOfKind((byte)1);
      short[] kinds = new short[]{0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 4, 4};
      short[] ranks = new short[]{1, 5, 10, 15, 1, 5, 10, 15, 1, 5, 10, 15, 5, 10, 3, 3};
      for(int t = 0; t < 16; ++t) {
         Unit u = Unit.createRandomOfType(t);
         // Kind 0 allows prefixes 0..4, kind 4 starts at 10 and the rest at 5. The < 13 bound
         // trims kind 4, so type 14 accepts only 10..12.
         int first = kinds[t] == 0 ? 0 : (kinds[t] == 4 ? 10 : 5);
         assertTrue(u.stats[22] >= first && u.stats[22] <= first + 4 && u.stats[22] < 13, "prefix " + u.stats[22]);
         assertEquals(t, u.stats[23]);
         assertEquals(kinds[t], u.getKind());
         assertEquals(ranks[t], u.getRank());
         // The kind 1 stock is indexed by type, so a rolled name must end with its base item's
         // name.
         assertTrue(u.name.endsWith(plain[t].name) && u.name.length() > 0);
      }
   }

   @Test
   public void rolledItemRules() {
      Unit[] plain = Unit.createAllOfKind((byte)1);
      // Results are random, so 400 rolls cover each of the 16 types 25 times.
      for(int n = 0; n < 400; ++n) {
         int t = n % 16;
         Unit u = Unit.createRandomOfType(t);
         int extra = 0;
         for(int i = 5; i <= 20; ++i) {
            if (u.stats[i] != 0) {
               ++extra;
            }
         }
         // At most stats[4] of stats 5..20 may be non-zero.
         assertTrue(extra <= u.stats[4], u.toString());
         // Price is the prefix price, plus 100 per stats[4] capped at 300, plus the base price.
         // E.g. prefix 3, stats[4] = 4 and base 500 give 300 + 300 + 500 = 1100.
         assertEquals(prefixPrices[u.stats[22]] + Math.min(u.stats[4] * 100, 300) + plain[t].getPrice(), u.getPrice());
         for(int i = 0; i < 4; ++i) {
            short[] table = Unit.attackBonusTable[i];
            // A positive stat 17+i means bonuses row i starts within table[0]..table[1], ends at
            // table[1] and has cooldown table[2]. Otherwise the whole row stays zero.
            if (u.stats[17 + i] > 0) {
               assertTrue(u.bonuses[i][0] >= table[0] && u.bonuses[i][0] <= table[1]);
               assertEquals(table[1], u.bonuses[i][1]);
               assertEquals(table[2], u.getCooldown(i));
            } else {
               assertArrayEquals(new short[3], u.bonuses[i]);
            }
         }
      }
   }

   @Test
   public void stockOfKind() {
      Unit[] plain = Unit.createAllOfKind((byte)1);
      assertEquals(16, plain.length);
      for(int t = 0; t < 16; ++t) {
         assertEquals(0, plain[t].stats[22]);
         assertEquals(t, plain[t].stats[23]);
      }

      for(byte k = 3; k <= 7; k += 2) {
         byte[] ids = Unit.copyMonsterIds(k);
         // Overwriting the returned array and fetching again checks that copyMonsterIds hands out
         // a copy. Were the table itself changed, monsterNames[-1] below would throw.
         ids[0] = -1;
         ids = Unit.copyMonsterIds(k);
         Unit[] goods = Unit.createAllOfKind(k);
         assertEquals(ids.length, goods.length);
         for(int i = 0; i < ids.length; ++i) {
            assertEquals(Unit.monsterNames[ids[i]], goods[i].name);
            assertEquals(Unit.monsterStats[ids[i]][2], goods[i].getPrice());
            assertEffects(goods[i], Unit.monsterEffects[ids[i]]);
         }
      }

      // Kinds 2 and 8 must give null, not an empty array.
      assertNull(Unit.createAllOfKind((byte)2));
      assertNull(Unit.createAllOfKind((byte)8));
   }

   @Test
   public void fixedUnitById() {
      for(byte id = 0; id <= 10; ++id) {
         Unit u = Unit.createMonster(id);
         assertEquals(Unit.monsterNames[id], u.name);
         assertEquals(Unit.monsterStats[id][0], u.stats[22]);
         assertEquals(Unit.monsterStats[id][1], u.stats[23]);
         assertEquals(Unit.monsterStats[id][2], u.getPrice());
         assertEquals(Unit.monsterStats[id][3], u.getRank());
         assertEquals(Unit.monsterLevels[id], u.level);
         assertEffects(u, Unit.monsterEffects[id]);
      }
   }

   @Test
   public void locationSetItems() {
      for(int l = 0; l < 4; ++l) {
         Unit[] items = Unit.createLocationItems(l);
         assertEquals(5, items.length);
         for(int i = 0; i < 5; ++i) {
            byte c = Unit.locationItemIds[l][i];
            assertEquals(Unit.itemNames[c], items[i].name);
            assertEquals(Unit.itemStats[c][0], items[i].getKind());
            assertEquals(Unit.itemStats[c][2], items[i].getPrice());
            assertEffects(items[i], Unit.itemEffects[c]);
         }
      }
   }

   @Test
   public void locationEncounterOrDrop() {
      for(int l = 0; l <= 12; ++l) {
         Vector v = new Vector();
         Unit u = Unit.pickLocationEncounter(l, v);
         // Locations 0..5 drop: no unit, and one id is added to the vector as a String. Locations
         // 6..11 return a unit whose type is in that location's list; 12 gives neither.
         if (l <= 5) {
            assertNull(u);
            assertEquals(1, v.size());
            assertTrue(contains(Unit.locationMonsterIds[l], Integer.parseInt((String)v.elementAt(0))));
         } else if (l <= 11) {
            assertTrue(contains(Unit.locationMonsterIds[l], u.stats[23]), u.toString());
            assertEquals(0, v.size());
         } else {
            assertNull(u);
            assertEquals(0, v.size());
         }
      }
   }

   private static boolean contains(byte[] b, int n) {
      for(int i = 0; i < b.length; ++i) {
         if (b[i] == n) {
            return true;
         }
      }
      return false;
   }

   @Test
   public void useAndUnlockTracking() {
      // Counters persist between tests whose order isn't relied on, so the count is read first and
      // checked relatively.
      byte b = 3;
      int before = Unit.getUseCount(b);
      Unit.recordUse(b);
      Unit.markUnlocked(b);
      assertEquals(before + 1, Unit.getUseCount(b));
      assertTrue(Unit.isUnlocked(b));
      // Item 3 is expected to be worth 71 and to earn 19 per use, and 60 per use with special
      // argument 1.
      assertEquals(71, Unit.getItemValue(b));
      assertEquals((before + 1) * 19, Unit.getUsageBonus(b));
      assertEquals((before + 1) * 60, Unit.getSpecialBonus(b, (byte)1));
   }

   @Test
   public void bonusesByUseCount() {
      // Writing usageCounts directly sets the count, and it stays changed for later tests. Item 5
      // gives 550 at zero uses and 600 at two.
      Unit.usageCounts[5][0] = 0;
      assertEquals(550, Unit.getUsageBonus((byte)5));
      assertEquals(0, Unit.getSpecialBonus((byte)5, (byte)1));
      Unit.usageCounts[5][0] = 2;
      assertEquals(600, Unit.getUsageBonus((byte)5));
      assertEquals(210, Unit.getSpecialBonus((byte)5, (byte)1));
      assertEquals(0, Unit.getSpecialBonus((byte)5, (byte)0));
      Unit.usageCounts[2][0] = 2;
      assertEquals(0, Unit.getUsageBonus((byte)2));
      assertEquals(260, Unit.getSpecialBonus((byte)2, (byte)2));
   }

   @Test
   public void compareUnits() {
      Unit u = Unit.createMonster((byte)2);
      assertTrue(Unit.sameAs(u, Unit.createMonster((byte)2)));
      assertFalse(Unit.sameAs(u, Unit.createMonster((byte)1)));
      Unit other = Unit.createMonster((byte)2);
      // Changing only bonuses[3][2], or below only stats[25], must break equality, so sameAs has
      // to reach the last bonus row and stat 25.
      other.bonuses[3][2] = 1;
      assertFalse(Unit.sameAs(u, other));
      other = Unit.createMonster((byte)2);
      other.stats[25] = 1;
      assertFalse(Unit.sameAs(u, other));
   }

   @Test
   public void describeUnit() {
      String s = Unit.createMonster((byte)2).toString();
      // toString must start with the name and a colon, and print each bonus row as [a,b,],cd=c,
      // with a comma after every number.
      assertTrue(s.startsWith("Огненный Меч:"), s);
      assertTrue(s.contains("Атака =250") && s.contains("Цена=650") && s.contains("Урв=10"), s);
      assertFalse(s.contains("Защита "), s);
      assertTrue(s.contains("Доп. атака: [0,0,],cd=0,[150,150,],cd=0,[200,200,],cd=3,"), s);
   }

   @Test
   public void unitFigures() {
      Unit u = Unit.createMonster((byte)2);
      assertEquals(650, u.getPrice());
      assertEquals(0, u.getKind());
      assertEquals(10, u.getRank());
      assertEquals(3, u.getCooldown(2));
      assertEquals(150, u.getBonusBase(1));
      short[] slots = u.toSlotArray(36);
      assertEquals(36, slots.length);
      assertEquals(250, slots[8]);
      assertEquals(200, slots[15]);
      assertEquals(100, slots[16]);
      assertEquals(20, slots[35]);
   }

   @Test
   public void tablesForCallers() {
      // These assertions pin the table lengths that callers index into; storyTexts entries are
      // only checked for null.
      assertEquals(26, Unit.statNames.length);
      assertEquals(26, Unit.statIndexMap.length);
      assertEquals(16, Unit.slotPositions.length);
      assertEquals(4, Unit.attackBonusTable.length);
      assertEquals(13, Unit.itemPrices.length);
      assertEquals(19, Unit.itemOrder.length);
      assertEquals(13, Unit.consumableData.length);
      assertEquals(13, Unit.bookTexts.length);
      assertEquals(19, Unit.creatureNames.length);
      assertEquals(11, Unit.questTexts.length);
      for(int i = 0; i < Unit.storyTexts.length; ++i) {
         assertNotNull(Unit.storyTexts[i]);
      }
      assertEquals("Антидот", Unit.bookTexts[7][0]);
   }
}
