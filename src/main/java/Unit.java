/*
 * Builds and describes game units, both equipment pieces and monsters, each held as a name, a
 * 26-slot short stat array, four attack-bonus rows and a level. Every value comes from the static
 * tables that the class initializer fills at the end of the file. create fills a unit by first
 * rolling the prefix's stat ranges in randomizeStats and then adding per-type fixed bonuses in
 * applyTrainingBonuses; createRandomOfType picks a compatible prefix before calling it.
 * createAllOfKind, createMonster and createLocationItems instead decode per-entry effect groups
 * into rolled stats and fixed attack bonuses. usageCounts is the one mutable shared table:
 * recordUse and markUnlocked write it, and the bonus formulas read it.
 */
import java.util.Vector;

public final class Unit {
   public static final short[][] slotPositions = new short[][] {new short[]{1, 0, 0}, new short[]{1, 1, 0}, new short[]{1, 2, 0}, new short[]{1, 3, 0}, new short[]{3, 1, 0}, new short[]{3, 3, 0}, new short[]{3, 4, 0}, new short[]{3, 2, 0}, new short[]{2, 4, 0}, new short[]{2, 2, 0}, new short[]{2, 1, 0}, new short[]{2, 3, 0}, new short[]{-1, 0, 0}, new short[]{-1, 0, 0}, new short[]{-1, 0, 0}, new short[]{-1, 0, 0}};
   /**
    * Stat labels, one per index of stats, so the same index picks a unit's value and its label;
    * toString prints only nonzero stats with these labels.
    */
   public static final String[] statNames;
   /**
    * For each of the 26 stat indices, the index that toSlotArray writes that stat to, or -1 when
    * the stat is not copied.
    */
   public static final short[] statIndexMap;
   /**
    * Text put in front of the type name to form a unit's name, indexed by prefix id (stats[22]);
    * prefixCategory runs parallel to it.
    */
   private static final String[] prefixNames;
   private static final byte[] prefixCategory;
   /**
    * Per-prefix, per-stat roll ranges for stats 0..20: an empty array leaves the stat alone and a
    * {min, max} pair rolls it in randomizeStats.
    */
   private static final short[][][] randomStatRanges;
   /**
    * Rows indexed by stat - 17 (stats 17..20), each {base, upper bound, cooldown}; randomizeStats
    * copies a row into bonuses and then rolls the base.
    */
   public static final short[][] attackBonusTable;
   /**
    * itemTypeNames, typeCategory and trainingBonuses are parallel by type index, 16 entries each.
    */
   private static final String[] itemTypeNames;
   private static final byte[] typeCategory;
   private static final short[][] trainingBonuses;
   public String name;
   // indexed like statNames: [3] price, [21] type, [22] prefix id, [23] suffix id, [24] level
   public short[] stats = new short[26];
   /**
    * One row per stat 17..20 (row = stat - 17): [0] the base, [1] the upper bound, [2] the value
    * getCooldown returns; rows stay all zero when their stat is zero.
    */
   public short[][] bonuses = new short[4][3];
   /**
    * Set to the type index by create and to monsterLevels or itemLevels by the table-driven
    * factories; sameAs does not compare it.
    */
   public short level;
   /**
    * Monster id lists indexed by kind; createAllOfKind reads only rows 1, 3, 5 and 7, while
    * copyMonsterIds accepts any row.
    */
   public static final byte[][] encounterMonsterIds;
   public static final String[] monsterNames;
   /**
    * Rows {prefix id, type, price, rank}, written into stats[22], stats[23], stats[3] and
    * stats[24] by createMonster and createAllOfKind.
    */
   public static final short[][] monsterStats;
   /**
    * Per-monster effect groups: the first groups are {stat, min, max} triples, and when a third
    * group exists it holds {stat, value, base, cooldown} quads for stats 17..20.
    */
   public static final short[][][] monsterEffects;
   public static final short[] monsterLevels;
   public static final short[] itemPrices;
   /**
    * Same group format as monsterEffects, indexed by the ids listed in locationItemIds.
    */
   public static final short[][][] itemEffects;
   public static final byte[][] locationItemIds;
   public static final short[] itemLevels;
   /**
    * Per id: [0] a use counter raised by recordUse, [1] an unlock flag where 1 means unlocked;
    * this is the only table here that methods write at run time.
    */
   public static short[][] usageCounts;
   public static final String[] itemNames;
   /**
    * Rows {kind, type, price, rank}; unlike monsters, the kind is taken from the row and not
    * derived from the type.
    */
   public static final short[][] itemStats;
   public static final short[] itemValues;
   public static final String[][] bookTexts;
   /**
    * Rows 0..5 hold ids that pickLocationEncounter hands back as strings, and rows 6..11 hold type
    * indices that it passes to createRandomOfType.
    */
   public static final byte[][] locationMonsterIds;
   public static final short[] itemOrder;
   public static final String[] creatureNames;
   public static final short[][] consumableData;
   public static final String[] storyTexts;
   public static final String[][] questTexts;

   /**
    * True only when the names are equal and every stat and every bonus cell matches; level is
    * ignored. Both units must carry arrays of the shapes set up by the field initializers, since
    * other's arrays are indexed by unit's lengths.
    */
   public static final boolean sameAs(Unit unit, Unit other) {
      if (!unit.name.equals(other.name)) {
         return false;
      } else {
         // Stats are compared from the last index down to 0; on reaching -1 the same counter is
         // reused to walk the bonus rows, again from the end.
         int i2 = unit.stats.length - 1;

         while(true) {
            if (i2 < 0) {
               i2 = unit.bonuses.length - 1;

               while(true) {
                  if (i2 < 0) {
                     return true;
                  }

                  // The inner index walks one bonus row backwards, and when it drops below 0 the
                  // outer row index steps down and the scan resumes on the previous row.
                  int j = unit.bonuses[i2].length - 1;

                  while(true) {
                     if (j < 0) {
                        --i2;
                        break;
                     }

                     if (unit.bonuses[i2][j] != other.bonuses[i2][j]) {
                        return false;
                     }

                     --j;
                  }
               }
            }

            if (unit.stats[i2] != other.stats[i2]) {
               return false;
            }

            --i2;
         }
      }
   }

   private static final String getPrefix(short prefixId) {
      return prefixNames[prefixId];
   }

   /**
    * Rolls the prefix's stat ranges into stats 0..20, keeps at most stats[4] of the rolled extra
    * stats 5..20, raises the price by the kept count and fills the bonus rows for surviving stats
    * 17..20. stats[22] must already hold the prefix id, and stats must still be zero so that only
    * rolled extras count.
    */
   private static final void randomizeStats(Unit u) {
      short prefixId = u.stats[22];

      int stat;
      for(stat = 0; stat <= 20; ++stat) {
         // Stats whose range is empty keep their current value, which is zero on a new unit.
         if (randomStatRanges[prefixId][stat].length == 2) {
            // The roll is min + Utils.random(max - min + 1), the span counting both ends; for
            // range {50, 100} the span is 51. Equal bounds such as {300, 300} give a span of 1.
            u.stats[stat] = (short)(randomStatRanges[prefixId][stat][0] + Utils.random(randomStatRanges[prefixId][stat][1] - randomStatRanges[prefixId][stat][0] + 1));
         }
      }

      // Holds the indices of nonzero extra stats as decimal strings, parsed back when one is
      // dropped.
      Vector v = new Vector();

      // Ranges with a minimum of 0, such as {0, 30}, can roll zero, and such a stat is not counted
      // or kept.
      for(stat = 5; stat <= 20; ++stat) {
         if (u.stats[stat] != 0) {
            v.addElement(String.valueOf(stat));
         }
      }

      // keep at most stats[4] of the rolled extra stats
      for(int drop = v.size() - u.stats[4]; drop >= 1; --drop) {
         // Drops a randomly chosen extra each pass until only stats[4] remain. For prefix 3, stats
         // 5, 7, 16, 18, 19 and 20 all roll nonzero, so with stats[4] = 2 four of them are zeroed.
         // When stats[4] is at least the count, nothing is dropped.
         int i = Utils.random(v.size());
         u.stats[Integer.parseInt((String)v.elementAt(i))] = 0;
         v.removeElementAt(i);
      }

      // Price raise is 100 per kept extra, capped at 300: stats[4] = 2 adds 200, so a prefix-3
      // price of 300 becomes 500 before type bonuses.
      int raise = u.stats[4] * 100;
      if (raise > 300) {
         raise = 300;
      }

      u.stats[3] += raise;
      // Bonus rows are filled only after the drop loop, so a stat zeroed there gets no bonus row.
      if (u.stats[17] > 0) {
         System.arraycopy(attackBonusTable[0], 0, u.bonuses[0], 0, attackBonusTable[0].length);
         // The base is read before the right-hand side runs, so the roll uses the copied base. Row
         // {30, 60, 4} gives a base of 30 + Utils.random(31), with 60 kept as the bound and 4 as
         // the cooldown.
         u.bonuses[0][0] += Utils.random(u.bonuses[0][1] - u.bonuses[0][0] + 1);
      }

      if (u.stats[18] > 0) {
         System.arraycopy(attackBonusTable[1], 0, u.bonuses[1], 0, attackBonusTable[1].length);
         u.bonuses[1][0] += Utils.random(u.bonuses[1][1] - u.bonuses[1][0] + 1);
      }

      if (u.stats[19] > 0) {
         System.arraycopy(attackBonusTable[2], 0, u.bonuses[2], 0, attackBonusTable[2].length);
         u.bonuses[2][0] += Utils.random(u.bonuses[2][1] - u.bonuses[2][0] + 1);
      }

      if (u.stats[20] > 0) {
         System.arraycopy(attackBonusTable[3], 0, u.bonuses[3], 0, attackBonusTable[3].length);
         u.bonuses[3][0] += Utils.random(u.bonuses[3][1] - u.bonuses[3][0] + 1);
      }

   }

   private static final String getTypeName(short type) {
      return itemTypeNames[type];
   }

   private static final byte getTypeCategory(short type) {
      return typeCategory[type];
   }

   /**
    * Adds the type's fixed values to stats 0..3 and sets the rank in stats[24]. The type index is
    * read from stats[23], which create sets to the type.
    */
   private static final void applyTrainingBonuses(Unit u) {
      short type = u.stats[23];

      // Rows have five entries, so the loop covers stats 0..3 (attack, defense, magic defense,
      // price), leaving the last entry for the rank. Type 1 row {50, 0, 0, 100, 5} adds 50 attack
      // and 100 to the price, then sets rank 5.
      for(int stat = 0; stat < trainingBonuses[type].length - 1; ++stat) {
         u.stats[stat] += trainingBonuses[type][stat];
      }

      u.stats[24] = trainingBonuses[type][4];
   }

   /**
    * Builds an equipment unit from a prefix id and a type index, with the category derived from
    * the type.
    */
   private static final Unit create(short prefixId, short type) {
      Unit u = new Unit();

      u.stats[21] = getTypeCategory(type);
      u.stats[22] = prefixId;
      u.stats[23] = type;
      // Order matters: randomizeStats reads stats[22] and assigns stats 0..20 outright, so
      // applyTrainingBonuses must come after it, or its additions to attack and price would be
      // overwritten.
      randomizeStats(u);
      applyTrainingBonuses(u);
      // The name is the prefix text followed by the type name, for example prefixNames[3] followed
      // by itemTypeNames[1].
      u.name = getPrefix(u.stats[22]) + getTypeName(u.stats[23]);
      u.level = type;
      return u;
   }

   /**
    * Picks a random prefix allowed for the type's category and builds the unit through create.
    * Category 0 takes prefixes of category 0 (ids 0..4), categories 1, 2 and 3 all take category-1
    * prefixes (5..9), and category 4 takes category-4 prefixes (10..12). Every category in
    * typeCategory has at least one matching prefix.
    */
   public static final Unit createRandomOfType(int type) {
      byte category = typeCategory[type];
      Vector v = new Vector();

      for(int prefixId = 0; prefixId < prefixCategory.length; ++prefixId) {
         if (category == 0 && category == prefixCategory[prefixId] || (category == 1 || category == 2 || category == 3) && 1 == prefixCategory[prefixId] || category == 4 && category == prefixCategory[prefixId]) {
            v.addElement(String.valueOf(prefixId));
         }
      }

      // For type 12, category 3, the candidate list is "5".."9", and one entry is chosen through
      // Utils.random over the list size.
      return create((short)Integer.parseInt((String)v.elementAt(Utils.random(v.size()))), (short)type);
   }

   /**
    * Lists the name, each nonzero stat as "   label=value", then every bonus row.
    */
   public final String toString() {
      String s = this.name + ":";

      int i1;
      for(i1 = 0; i1 < this.stats.length; ++i1) {
         if (this.stats[i1] != 0) {
            s = s + "   " + statNames[i1] + "=" + this.stats[i1];
         }
      }

      s = s + "Доп. атака: ";

      for(i1 = 0; i1 < this.bonuses.length; ++i1) {
         for(int i2 = 0; i2 < this.bonuses[i1].length; ++i2) {
            // Each row prints as "[base,bound,],cd=cooldown,": row {30, 60, 4} gives
            // "[30,60,],cd=4,". Case 1 falls into default, so "]," is added only by the second
            // switch.
            switch(i2) {
            case 0:
               s = s + "[";
               break;
            case 1:
            default:
               break;
            case 2:
               s = s + "cd=";
            }

            s = s + this.bonuses[i1][i2] + ",";
            switch(i2) {
            case 1:
               s = s + "],";
            default:
            }
         }
      }

      return s;
   }

   /**
    * The getters below read fixed slots: 3 price, 21 kind, 24 rank, and the bonus columns 2 and 0.
    */
   public final short getPrice() {
      return this.stats[3];
   }

   public final short getKind() {
      return this.stats[21];
   }

   public final short getRank() {
      return this.stats[24];
   }

   public final short getCooldown(int i) {
      return this.bonuses[i][2];
   }

   public final short getBonusBase(int i) {
      return this.bonuses[i][0];
   }

   /**
    * Copies each mapped stat into a new array of the given size at its statIndexMap position. The
    * highest mapped index is 35, so size must be at least 36 or the copy throws
    * ArrayIndexOutOfBoundsException. Stats 3, 4 and 21..25 are never copied, and all other slots
    * stay zero.
    */
   public final short[] toSlotArray(int size) {
      short[] slots = new short[size];

      for(int stat = 0; stat < this.stats.length; ++stat) {
         short slot = statIndexMap[stat];
         if (slot != -1) {
            slots[slot] = this.stats[stat];
         }
      }

      return slots;
   }

   /**
    * Returns null for any kind other than 1, 3, 5 or 7. Kind 1 yields one unprefixed unit per
    * type, 16 in all, each with its rolled and training stats. Kinds 3, 5 and 7 yield one monster
    * per id in that encounter row, built the same way as createMonster.
    */
   public static final Unit[] createAllOfKind(byte kind) {
      if (kind != 1 && kind != 3 && kind != 5 && kind != 7) {
         return null;
      } else {
         Vector v = new Vector();
         int i;
         switch(kind) {
         case 1:
            for(i = 0; i < trainingBonuses.length; ++i) {
               v.addElement(create((short)0, (short)i));
            }
            break;
         case 2:
         case 4:
         case 6:
         default:
            break;
         case 3:
         case 5:
         case 7:
            // This body repeats createMonster line for line, so a change to the effect decoding
            // must be made in both places.
            for(i = 0; i < encounterMonsterIds[kind].length; ++i) {
               Unit u = new Unit();
               byte id = encounterMonsterIds[kind][i];
               u.name = monsterNames[id];
               short[] s = monsterStats[id];
               // The category comes from the type in s[1] via typeCategory, so the stat row does
               // not store it.
               u.stats[22] = s[0];
               u.stats[23] = s[1];
               u.stats[21] = getTypeCategory(u.stats[23]);
               u.stats[3] = s[2];
               u.stats[24] = s[3];
               short[][] effects = monsterEffects[id];
               int i2 = effects.length;
               // a third entry holds the attack bonuses, not random ranges
               if (effects.length == 3) {
                  i2 = 2;
               }

               for(int i3 = 0; i3 < i2; ++i3) {
                  short[] s1 = effects[i3];

                  // Each triple is {stat, min, max} rolled as min + Utils.random(max - min + 1).
                  // Monster 0's {0, 70, 70} sets attack to 70 + Utils.random(1).
                  for(int i4 = 0; i4 < s1.length; i4 += 3) {
                     u.stats[s1[i4]] = (short)(s1[i4 + 1] + Utils.random(s1[i4 + 2] - s1[i4 + 1] + 1));
                  }
               }

               if (effects.length == 3) {
                  short[] s1 = effects[2];

                  // Each quad is {stat, value, base, cooldown}, and stat - 17 selects the bonus
                  // row. Monster 2's {18, 200, 150, 0, 19, 100, 200, 3} sets stats[18] = 200 with
                  // bonuses[1] = {150, 150, 0}, and stats[19] = 100 with bonuses[2] = {200, 200,
                  // 3}. An empty third group runs zero times.
                  for(int i4 = 0; i4 < s1.length; i4 += 4) {
                     int i3 = s1[i4] - 17;
                     u.stats[s1[i4]] = s1[i4 + 1];
                     // Here the base and the bound are set equal, so these bonuses are fixed,
                     // unlike the rolled bases in randomizeStats.
                     u.bonuses[i3][0] = u.bonuses[i3][1] = s1[i4 + 2];
                     u.bonuses[i3][2] = s1[i4 + 3];
                  }
               }

               u.level = monsterLevels[id];
               v.addElement(u);
            }
         }

         // Vector elements are copied into an array of exactly its size; kind 1 gives 16 units.
         Unit[] ua = new Unit[v.size()];

         for(i = 0; i < v.size(); ++i) {
            ua[i] = (Unit)v.elementAt(i);
         }

         return ua;
      }
   }

   /**
    * Returns a new array holding the encounter row's ids, so a caller that changes it leaves the
    * table untouched.
    */
   public static final byte[] copyMonsterIds(byte kind) {
      byte[] ids = new byte[encounterMonsterIds[kind].length];
      System.arraycopy(encounterMonsterIds[kind], 0, ids, 0, ids.length);
      return ids;
   }

   /**
    * Builds one monster from its row in monsterStats, then fills rolled stats from the triple
    * groups and fixed attack bonuses from the quad group in monsterEffects.
    */
   public static final Unit createMonster(byte id) {
      Unit u = new Unit();
      u.name = monsterNames[id];
      short[] s = monsterStats[id];
      u.stats[22] = s[0];
      u.stats[23] = s[1];
      u.stats[21] = getTypeCategory(u.stats[23]);
      u.stats[3] = s[2];
      u.stats[24] = s[3];
      short[][] effects = monsterEffects[id];
      int i2 = effects.length;
      if (effects.length == 3) {
         i2 = 2;
      }

      int i3;
      for(i3 = 0; i3 < i2; ++i3) {
         short[] s1 = effects[i3];

         for(int i1 = 0; i1 < s1.length; i1 += 3) {
            u.stats[s1[i1]] = (short)(s1[i1 + 1] + Utils.random(s1[i1 + 2] - s1[i1 + 1] + 1));
         }
      }

      if (effects.length == 3) {
         short[] s1 = effects[2];

         for(i3 = 0; i3 < s1.length; i3 += 4) {
            i2 = s1[i3] - 17;
            u.stats[s1[i3]] = s1[i3 + 1];
            u.bonuses[i2][0] = u.bonuses[i2][1] = s1[i3 + 2];
            u.bonuses[i2][2] = s1[i3 + 3];
         }
      }

      u.level = monsterLevels[id];
      return u;
   }

   /**
    * Builds every item listed for a location, using itemStats, itemEffects, itemNames and
    * itemLevels. Only locations 0..3 have rows; stats[22] is left at zero.
    */
   public static final Unit[] createLocationItems(int location) {
      Vector v = new Vector();

      for(int i1 = 0; i1 < locationItemIds[location].length; ++i1) {
         Unit u = new Unit();
         byte id = locationItemIds[location][i1];
         short[] s = itemStats[id];
         // The kind is copied from the row itself, so the item's category here does not depend on
         // typeCategory.
         u.stats[21] = s[0];
         u.stats[23] = s[1];
         u.stats[3] = s[2];
         u.stats[24] = s[3];
         short[][] effects = itemEffects[id];
         int i3 = effects.length;
         if (effects.length == 3) {
            i3 = 2;
         }

         int i2;
         short[] s1;
         int i4;
         for(i2 = 0; i2 < i3; ++i2) {
            s1 = effects[i2];

            for(i4 = 0; i4 < s1.length; i4 += 3) {
               u.stats[s1[i4]] = (short)(s1[i4 + 1] + Utils.random(s1[i4 + 2] - s1[i4 + 1] + 1));
            }
         }

         if (effects.length == 3) {
            s1 = effects[2];

            // Item 5's quad group {18, 300, 650, 0, 17, 400, 60, 4} gives stats[18] = 300 with
            // bonuses[1] = {650, 650, 0}, and stats[17] = 400 with bonuses[0] = {60, 60, 4}.
            for(i2 = 0; i2 < s1.length; i2 += 4) {
               i4 = s1[i2] - 17;
               u.stats[s1[i2]] = s1[i2 + 1];
               u.bonuses[i4][0] = u.bonuses[i4][1] = s1[i2 + 2];
               u.bonuses[i4][2] = s1[i2 + 3];
            }
         }

         u.name = itemNames[id];
         u.level = itemLevels[id];
         v.addElement(u);
      }

      Unit[] ua = new Unit[v.size()];

      for(int i1 = 0; i1 < v.size(); ++i1) {
         ua[i1] = (Unit)v.elementAt(i1);
      }

      return ua;
   }

   /**
    * Increments a short counter, which wraps to negative once it passes 32767.
    */
   public static final void recordUse(byte id) {
      usageCounts[id][0]++;
   }

   public static final short getUseCount(byte id) {
      return usageCounts[id][0];
   }

   /**
    * Sets the flag that isUnlocked tests; nothing shown here clears it again.
    */
   public static final void markUnlocked(byte id) {
      usageCounts[id][1] = 1;
   }

   public static final boolean isUnlocked(byte id) {
      return usageCounts[id][1] == 1;
   }

   public static final int getItemValue(byte id) {
      return itemValues[id];
   }

   /**
    * Scales a per-id reward by the use count, treating zero uses as one. Ids 0 and 1 give 20 per
    * use, id 3 gives 19, id 5 gives 500 + 50 per use, and every other id gives 0. For example, id
    * 5 gives 650 after 3 uses and 550 after none.
    */
   public static final int getUsageBonus(byte id) {
      short count = getUseCount(id);
      if (count == 0) {
         count = 1;
      }

      switch(id) {
      case 0:
         return count * 20;
      case 1:
         return count * 20;
      case 2:
      case 4:
      default:
         return 0;
      case 3:
         return count * 19;
      case 5:
         return 500 + count * 50;
      }
   }

   /**
    * Pays only when b2 matches the single second argument tied to the id and the count is nonzero.
    * Id 5 with b2 = 1 and 2 uses gives 150 + 60 = 210, id 2 with b2 = 2 gives 130 per use, and any
    * other pair gives 0.
    */
   public static final int getSpecialBonus(byte id, byte b2) {
      short count = getUseCount(id);
      // Unlike getUsageBonus, a zero count yields nothing here instead of being treated as one
      // use.
      if (count == 0) {
         return 0;
      } else {
         switch(id) {
         case 0:
            switch(b2) {
            case 0:
               return count * 17;
            default:
               return 0;
            }
         case 1:
            switch(b2) {
            case 5:
               return count * 70;
            default:
               return 0;
            }
         case 2:
            switch(b2) {
            case 2:
               return count * 130;
            default:
               return 0;
            }
         case 3:
            switch(b2) {
            case 1:
               return count * 60;
            default:
               return 0;
            }
         case 4:
            switch(b2) {
            case 3:
               return count * 70;
            default:
               return 0;
            }
         case 5:
            switch(b2) {
            case 1:
               return 150 + count * 30;
            default:
               return 0;
            }
         case 6:
            switch(b2) {
            case 4:
               return count * 10;
            default:
               return 0;
            }
         default:
            return 0;
         }
      }
   }

   /**
    * For locations 0..5, appends a random id from the location's row to v as a decimal string and
    * returns null. For 6..11, the chosen value is used as a type index and a random prefixed unit
    * is returned. At or past the table length, the result is null and v is untouched.
    */
   public static final Unit pickLocationEncounter(int location, Vector v) {
      if (location >= 0 && location <= 5) {
         v.addElement(String.valueOf(locationMonsterIds[location][Utils.random(locationMonsterIds[location].length)]));
         return null;
      } else {
         return location < locationMonsterIds.length ? createRandomOfType(locationMonsterIds[location][Utils.random(locationMonsterIds[location].length)]) : null;
      }
   }

   static {
      String[] slotNames = new String[5];
      slotNames[0] = "Оружие";
      slotNames[1] = "Шлем";
      slotNames[2] = "Броня";
      slotNames[3] = "Сапоги";
      slotNames[4] = "Шмот";
      // The texts variable is reassigned three times, so each assignment leaves its earlier array
      // in a field: statNames, then prefixNames, then storyTexts.
      String[] texts = new String[26];
      texts[0] = "Атака ";
      texts[1] = "Защита ";
      texts[2] = "Маг. защ. ";
      texts[3] = "Цена";
      texts[4] = "Кол-во";
      texts[5] = "Сила ";
      texts[6] = "Ловкость";
      texts[7] = "Интеллект ";
      texts[8] = "+ Антилед";
      texts[9] = "Огнестойкость ";
      texts[10] = "Сопротивление ";
      texts[11] = "Сопротивление ";
      texts[12] = "Мкас ";
      texts[13] = "Макс. маг.";
      texts[14] = "BLOOD ";
      texts[15] = "Магия ";
      texts[16] = "Крит ";
      texts[17] = "Заморозка";
      texts[18] = "Пламя";
      texts[19] = "Отравление";
      texts[20] = "Головокружение";
      texts[21] = "Тип";
      texts[22] = "Префикс ID";
      texts[23] = "Suffix ID";
      texts[24] = "Урв";
      texts[25] = "count";
      statNames = texts;
      // Example: stat 0 (attack) goes to output slot 8, and stat 12 goes to slot 5.
      statIndexMap = new short[]{8, 9, 11, -1, -1, 22, 23, 24, 18, 19, 21, 20, 5, 7, 33, 34, 35, 14, 15, 16, 17, -1, -1, -1, -1, -1};
      texts = new String[13];
      texts[0] = "";
      texts[1] = "Крис ";
      texts[2] = "Шип. ";
      texts[3] = "огненный";
      texts[4] = "Небес. ";
      texts[5] = "";
      texts[6] = "Муж. ";
      texts[7] = "Скрт ";
      texts[8] = "Защ. ";
      texts[9] = "Суд ";
      texts[10] = "";
      texts[11] = "Элт. ";
      texts[12] = "Свящ.";
      prefixNames = texts;
      // Prefixes 0..4 serve category 0, 5..9 serve category 1, and 10..12 serve category 4.
      prefixCategory = new byte[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 4, 4, 4};
      // There are 13 prefix rows of 21 stat entries each. Rows 0, 5 and 10 are all empty, so those
      // prefixes roll nothing and stats[4] stays 0, which zeroes every extra stat and adds no
      // price raise.
      randomStatRanges = new short[][][]{{new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {{50, 100}, new short[0], new short[0], {100, 100}, {0, 2}, new short[0], {1, 3}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], {10, 50}, {200, 400}, new short[0], new short[0], new short[0]}, {{100, 150}, new short[0], new short[0], {200, 200}, {1, 2}, {2, 10}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], {10, 50}, new short[0], new short[0], new short[0], {200, 400}}, {{150, 200}, new short[0], new short[0], {300, 300}, {1, 3}, {5, 15}, new short[0], {2, 6}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], {30, 80}, new short[0], {100, 300}, {100, 250}, {200, 400}}, {{200, 250}, new short[0], new short[0], {400, 400}, {1, 3}, {5, 20}, {2, 4}, {2, 6}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], {50, 100}, {200, 400}, new short[0], {100, 250}, {200, 400}}, {new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], {10, 20}, {0, 30}, {100, 100}, {0, 2}, {1, 4}, new short[0], new short[0], new short[0], {10, 80}, new short[0], new short[0], {100, 300}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], {20, 40}, {10, 50}, {200, 200}, {1, 2}, new short[0], {1, 3}, new short[0], {10, 80}, new short[0], new short[0], new short[0], new short[0], {100, 300}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], {30, 60}, {20, 70}, {300, 300}, {1, 3}, new short[0], {1, 3}, new short[0], new short[0], new short[0], {10, 80}, new short[0], {200, 400}, new short[0], {4, 10}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], {40, 80}, {30, 90}, {400, 400}, {1, 3}, {4, 8}, {1, 3}, {1, 3}, new short[0], new short[0], new short[0], {10, 80}, {300, 500}, {200, 400}, {4, 10}, new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], new short[0], {0, 30}, {100, 100}, {1, 3}, new short[0], {1, 3}, new short[0], {10, 80}, {10, 80}, new short[0], new short[0], new short[0], {100, 300}, new short[0], {3, 10}, new short[0], new short[0], new short[0], new short[0], new short[0]}, {new short[0], {0, 30}, new short[0], {100, 100}, {1, 3}, new short[0], new short[0], {1, 3}, new short[0], new short[0], {10, 80}, {10, 80}, {100, 300}, new short[0], new short[0], {3, 10}, new short[0], new short[0], new short[0], new short[0], new short[0]}};
      // Row 3's base and bound are both 0, so its roll is 0 + Utils.random(1) with cooldown 5.
      attackBonusTable = new short[][]{{30, 60, 4}, {150, 650, 0}, {100, 600, 3}, {0, 0, 5}};
      itemTypeNames = new String[]{"Кинжал", "Длинный меч", "Меч", "Шпага", "Шарф", "Голов. убор", "Шлем", "Корона", "Кожа", "Весы", "Плита", "Броня", "Кожаные сапоги", "Сапоги", "Ожерелье", "Кольцо"};
      typeCategory = new byte[]{0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 4, 4};
      // Columns are attack, defense, magic defense, price and rank, the first four added to stats
      // 0..3.
      trainingBonuses = new short[][]{{10, 0, 0, 50, 1}, {50, 0, 0, 100, 5}, {100, 0, 0, 150, 10}, {150, 0, 0, 200, 15}, {0, 10, 0, 40, 1}, {0, 20, 10, 80, 5}, {0, 30, 20, 120, 10}, {0, 40, 30, 200, 15}, {0, 40, 20, 60, 1}, {0, 50, 30, 120, 5}, {0, 60, 40, 180, 10}, {0, 70, 50, 240, 15}, {0, 20, 10, 80, 5}, {0, 30, 20, 160, 10}, {0, 0, 10, 100, 3}, {0, 10, 0, 100, 3}};
      encounterMonsterIds = new byte[][]{{0, 3, 7, 8}, {0, 5, 7, 9}, {0, 1, 3, 4, 6, 7, 8, 12}, {0, 1, 3, 5, 7, 9, 10}, {2, 5, 6, 7, 8, 9, 10, 11, 12}, {2, 3, 6, 8, 9, 10}, {2, 5, 6, 7, 8, 9, 10, 11, 12}, {2, 4, 6, 8, 9, 10}};
      monsterNames = new String[]{"Крис ", "Шип. меч", "Огненный Меч", "Муж. шлем", "Защ. корона", "Муж. кожа", "Защ. пластина", "Муж. сапоги", "Сапоги скрытн.", "Ожерелье", "Кольца"};
      monsterStats = new short[][]{{1, 0, 250, 1}, {2, 1, 400, 5}, {3, 2, 650, 10}, {6, 6, 320, 10}, {8, 7, 600, 15}, {6, 8, 260, 1}, {8, 10, 680, 10}, {7, 12, 280, 5}, {6, 13, 460, 10}, {11, 14, 300, 3}, {12, 15, 300, 3}};
      // Every entry here has three groups, and the third is empty except for monsters 1 and 2.
      monsterEffects = new short[][][]{{{0, 70, 70}, {6, 1, 1}, new short[0]}, {{0, 160, 160}, {5, 3, 3}, {20, 200, 0, 3}}, {{0, 250, 250}, {16, 20, 20}, {18, 200, 150, 0, 19, 100, 200, 3}}, {{1, 40, 40, 2, 30, 30}, {9, 20, 20}, new short[0]}, {{1, 70, 70, 2, 50, 50}, {12, 200, 200, 14, 5, 5}, new short[0]}, {{1, 50, 50, 2, 30, 30}, {12, 150, 150}, new short[0]}, {{1, 90, 90, 2, 60, 60}, {10, 20, 20, 12, 250, 250}, new short[0]}, {{1, 30, 30}, {5, 2, 2}, new short[0]}, {{1, 50, 50, 2, 40, 40}, {8, 40, 40}, new short[0]}, {{2, 20, 20}, {6, 1, 1}, new short[0]}, {{1, 20, 20}, {15, 5, 5}, new short[0]}};
      monsterLevels = new short[]{0, 1, 3, 6, 7, 8, 10, 12, 13, 14, 15};
      itemPrices = new short[]{50, 150, 250, 50, 150, 250, 250, 50, 50, 2500, 3200, 3000, 1000};
      itemEffects = new short[][][]{{{0, 300, 300}, {5, 15, 15, 6, 6, 6, 7, 6, 6}, new short[0]}, {{1, 100, 100, 2, 120, 120}, {7, 6, 6, 13, 400, 400, 15, 15, 15}, new short[0]}, {{1, 140, 140, 2, 140, 140}, {7, 6, 6, 13, 600, 600, 12, 1500, 1500}, new short[0]}, {{1, 80, 80, 2, 100, 100}, {6, 6, 6, 14, 10, 10, 15, 10, 10}, new short[0]}, {{2, 40, 40}, {5, 6, 6, 6, 6, 6, 7, 6, 6}, new short[0]}, {{0, 350, 350}, {5, 15, 15}, {18, 300, 650, 0, 17, 400, 60, 4}}, {{1, 110, 110, 2, 110, 110}, {6, 4, 4, 14, 10, 10, 8, 100, 100}, new short[0]}, {{1, 150, 150, 2, 140, 140}, {12, 500, 500, 16, 10, 10, 9, 100, 100}, new short[0]}, {{1, 90, 90, 2, 100, 100}, {7, 6, 6, 10, 50, 50, 11, 50, 50}, new short[0]}, {{1, 40, 40}, {12, 400, 400, 14, 10, 10, 15, 10, 10}, new short[0]}, {{0, 350, 350}, {5, 20, 20}, {19, 300, 600, 3, 20, 400, 0, 3}}, {{1, 120, 120, 2, 90, 90}, {5, 10, 10, 13, 500, 500, 8, 50, 50}, new short[0]}, {{1, 130, 130, 2, 150, 150}, {7, 6, 6, 11, 100, 100, 8, 100, 100}, new short[0]}, {{1, 90, 90, 2, 100, 100}, {6, 6, 6, 12, 500, 500, 9, 50, 50}, new short[0]}, {{1, 30, 30, 2, 10, 10}, {14, 10, 10, 15, 10, 10, 16, 50, 50}, new short[0]}, {{0, 400, 400}, {5, 25, 25, 16, 200, 200}, {20, 400, 0, 2}}, {{1, 100, 100, 2, 120, 120}, {5, 15, 15, 12, 500, 500, 8, 80, 80}, new short[0]}, {{1, 140, 140, 2, 140, 140}, {5, 15, 15, 14, 15, 15, 9, 80, 80}, new short[0]}, {{1, 80, 80, 2, 100, 100}, {5, 15, 15, 6, 6, 6, 10, 80, 80}, new short[0]}, {{1, 20, 20, 2, 20, 20}, {5, 10, 10, 7, 6, 6, 11, 80, 80}, new short[0]}};
      locationItemIds = new byte[][]{{0, 1, 2, 3, 4}, {5, 6, 7, 8, 9}, {10, 11, 12, 13, 14}, {15, 16, 17, 18, 19}};
      itemLevels = new short[]{0, 4, 8, 12, 14, 1, 5, 9, 12, 15, 2, 6, 10, 13, 14, 3, 7, 11, 13, 15};
      // Ids 7 and 8 start with one use and already unlocked, and all others start at zero.
      usageCounts = new short[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {1, 1}, {1, 1}};
      itemNames = new String[]{"Malorne меч", "Malorne шлем", "Malorne кожа", "Malorne сапоги", "Malorne кольцо", "Адский Клинок", "Адский шлем", "Адская броня", "Адские сапоги", "Адское кольцо", "Пустое сердце", "Пустой шлем", "Пустой щит", "Пустые сапоги", "Пустое ожерелье", "Меч Бога", "Корона Бога", "Доспехи Бога", "Сапоги Бога", "Кольцо Бога"};
      // All twenty rows have a rank of 0; the price steps from 1000 to 2000 across the four groups
      // of five.
      itemStats = new short[][]{{0, 3, 1000, 0}, {1, 7, 1000, 0}, {2, 11, 1000, 0}, {3, 13, 1000, 0}, {4, 15, 1000, 0}, {0, 3, 1500, 0}, {1, 7, 1500, 0}, {2, 11, 1500, 0}, {3, 13, 1500, 0}, {4, 15, 1500, 0}, {0, 3, 1500, 0}, {1, 7, 1500, 0}, {2, 11, 1500, 0}, {3, 13, 1500, 0}, {4, 15, 1500, 0}, {0, 3, 2000, 0}, {1, 7, 2000, 0}, {2, 11, 2000, 0}, {3, 13, 2000, 0}, {4, 15, 2000, 0}};
      itemValues = new short[]{114, 114, 0, 71, 0, 571, 0, 0, 0};
      // Each entry pairs a short name with a line of descriptive text.
      bookTexts = new String[][]{{"Маленькая бутылка", "Восст-ие магии 200"}, {"Демон-бутылка", "Восст-ие магии 500"}, {"Большая бутылка", "Восст-ие магии 1000"}, {"Малый порошок", "Восст-ие здоровья 500"}, {"Эфирный порошок", "Восст-ие здоровья 1000"}, {"Эфирный порошок", "Восст-ие здоровья 2000"}, {"Таинств. зелье", "Восст-ие здоровья 1000, магии - 500"}, {"Антидот", "Противоядие"}, {"Восст. зелье", "Разморозить"}, {"Книга силы", "Увеличение силы на 1"}, {"Книга ловкости", "Увеличение ловкости на 1"}, {"Инт. книга", "Увеличение интеллекта на 1"}, {"Перемещатель", "Открыт портал в городе"}};
      locationMonsterIds = new byte[][]{{0, 3, 8}, {1, 4, 7}, {6, 7, 12, 11}, {1, 4, 12, 10}, {2, 5, 12, 9}, {12, 7, 8}, {0, 4, 8}, {1, 5, 9}, {2, 6, 10}, {3, 7, 11}, {12, 13}, {14, 15}};
      itemOrder = new short[]{35, 32, 33, 30, 34, 36, 28, 29, 38, 39, 37, 31, 26, 27, 40, 41, 42, 43, 44};
      consumableData = new short[][]{{6, 200, 1}, {6, 500, 5}, {6, 1000, 10}, {4, 500, 2}, {4, 1000, 7}, {4, 2000, 14}, {4, 1000, 7, 6, 500, 4}, new short[0], new short[0], {22, 1}, {23, 1}, {24, 1}, new short[0]};
      creatureNames = new String[]{"Волк", "Гоблин воин", "Гоблин-маг", "Камень", "Мышь", "Ужасный волк", "Орк солдат", "Орк лучник", "hate", "Воин-скелет", "Молния", "Балрога", "Солдат", "Арбалетчик", "Дух банши", "Кейт", "Жига", "Дракон Огненный", "Льют"};
      // Even indices hold short headings, and each odd index holds the longer text that follows
      // its heading.
      texts = new String[50];
      texts[0] = "Просыпающийся";
      texts[1] = "Вот уже неделя как я пытаюсь всомнить, что со мной произошло. Навей сказала встретиться со старейшинами, может они что-нибудь скажут.";
      texts[2] = "Задание Алиуса";
      texts[3] = "Мне нужно поймать 5 волков, чтобы удовлетворить старика. ";
      texts[4] = "К Южнобережью";
      texts[5] = "Мне надо в Буруидинг. Может в Южнобережье есть путь туда?";
      texts[6] = "Руины Даларан";
      texts[7] = "Я встретил Алисию, по различным причинам я должен полагаться на нее, чтобы попасть в Буруидинг. Надо отправляться на запад, в Даларан.";
      texts[8] = "Буруидинг";
      texts[9] = "Когда мы достигли Буруидинга, Алисия покинула меня. Мне нужно порасспрашивать о тринадцатой гвардии.";
      texts[10] = "Поручение";
      texts[11] = "Гоблины заблокировали транспорт, перевозящий Реми Мартин! Надо пойти на запад и помочь";
      texts[12] = "Испытания Сотаса";
      texts[13] = "Надо пройти испытания Сотаса. Хорошо, что у меня есть Алисия!";
      texts[14] = "Тамил";
      texts[15] = "Мы направились в Тамил. Надо расспросить жителей. Надо найти артефакт.";
      texts[16] = "Уничтожить катапульты";
      texts[17] = "Группа орков нападает на город Тамил, используя катапульты. Необходимо уничтожить катапульты.";
      texts[18] = "Поиск Артефакта";
      texts[19] = "Мы ищем улики на пути орков.";
      texts[20] = "Отбить \"Темный Лук\"";
      texts[21] = "Надо отбить \"Темный Магический Лук\"";
      texts[22] = "Проблемы с лекарствами";
      texts[23] = "Мышки портят урожай. Надо поймать 5 мышек, тогда торговец даст лекарство.";
      texts[24] = "Отпр. сообщ.";
      texts[25] = "\u041f\u0438\u0442 \u043f\u043e\u043f\u0440\u043e\u0441\u0438\u043b \u0434\u043e\u0441\u0442\u0432\u0430\u0438\u0442\u044c \u043f\u0438\u0441\u044c\u043c\u043e \u0432 \u042e\u0436\u043d\u043e\u0431\u0435\u0440\u0435\u0436\u044c\u0435. ";
      texts[26] = "Учения";
      texts[27] = "Надо опробовать новый меч. На 10 волках!";
      texts[28] = "ДИАДа рыба";
      texts[29] = "Дияд хочет рыбу, но из-за конфликта с рыбаком, не может получить ее. Надо помочь обжоре!";
      texts[30] = "Отпр. рыбу";
      texts[31] = "Надо доставить рыбу хозяйке паба, мэру, Даси и Тайлеру.";
      texts[32] = "Поймать крабов";
      texts[33] = "Хозяину паба нужны крабы для супа. Но он как всегда занят, поэтому я должен поймать их. На юге Южнобережья.";
      texts[34] = "Маг мышь";
      texts[35] = "Надо поймать 10 летучих мышей.";
      texts[36] = "Мутация волка";
      texts[37] = "Появилась какая-то новая зверюга - демон-волк. Надо присобачить штук 10 =)";
      texts[38] = "Авангард Гоблина";
      texts[39] = "Гоблины нападают вблизи Южнобережья! Надо с ними разобраться. ";
      texts[40] = "Любопытная Аврил";
      texts[41] = "Аврил Лавин - любопытная маленькая девочка, хочет узнать, что в Башне Магии. Но никто не говорит ей. Почему бы не помочь?";
      texts[42] = "Кейт тест";
      texts[43] = "Мне нужно устранить 20 волков, чтобы пройти испытание Кейта. ";
      texts[44] = "Месть Элвиса";
      texts[45] = "Брат Элвиса был убит орками. Надо отомстить за него. 20 тварей будет достаточно.";
      texts[46] = "Спелеология";
      texts[47] = "Надо заглянуть в ледяную пещеру на севере Тамила. Там нежить, надо быть осторожнее.";
      texts[48] = "Авангард ";
      texts[49] = "Гигантский Монстр и орки снова нападают. Надо устранить их.";
      storyTexts = texts;
      // Each pair is a short title followed by a descriptive line.
      questTexts = new String[][]{{"Реми Мартин", "Буруидинг таверна"}, {"ДИАДа рыба", "ДИАДу нужна рыба"}, {"Краб", "Южнобережье, крабы, пляж"}, {"Таинств. посох", "Неизвестная магия"}, {"Странный молот", "Молот Даларана, полезность неизвестна."}, {"Меч Даси", "Даси изготовил меч. Надо его опробовать."}, {"Письмо Пита", "Доставить письмо Пита в Южнобережье"}, {"Рыцарь", "Рыцарь считается символом самобытности ордена Аратора"}, {"Мышка", "Травля мышей"}, {"Экипировка КТ", "Нельзя установить, какое-то сжатие"}, {"Темный лук", "1 из 4-х артеф."}};
   }
}
