import java.util.Random;

public final class Utils {
   private static final Random rnd = new Random();

   // a uniformly random int from 0 to n - 1
   public static final int random(int n) {
      // nextInt throws IllegalArgumentException when n is zero or negative.
      return rnd.nextInt(n);
   }
}
