/*
 * Prints the fixed version string 1.36 when run as a program.
 */
package air.com.cydavio.zjsh.uc;

public class GetVersionCode {
    public static void main(String[] args) { 	
    	System.out.println("1.36");
    }
}
