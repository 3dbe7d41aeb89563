/*
 * Converts an int to its decimal string through a reused StringBuilder and char buffer. It writes
 * digits from the last position back to the first. Every call shares these static buffers.
 */
package com.bridanex.fastfood.add;

public class IntToString {
private static final char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

private static final char[] workspace = new char[20];

private static final long[] cutoffs = {9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 
                                       99999999L, 999999999L,9999999999L, 99999999999L,
                                       999999999999L, 9999999999999L, 99999999999999L,
                                       999999999999999L, 9999999999999999L, 99999999999999999L,
                                       999999999999999999L,Long.MAX_VALUE};

private static StringBuilder sb=new StringBuilder(10);
	
static int len,ia;
	
	/**
	 * Returns one more than the index of the first cutoff at or above |n|, e.g. 123 first fits
	 * under 999 at index 2, giving 3; 0 fits under 9, giving 1.
	 */
	private static int getStringLength(int n){
  int ia=Math.abs(n);
   for (int i=0;i<cutoffs.length;i++)
           if(ia<=cutoffs[i]) return i+1;
   return 0;
}

	
	public static  String conv(int n){      //in:-123 out:-123
               sb.setLength(0);
                if(n<0) sb.append('-');
 
	              ia=Math.abs(n);
               len=getStringLength(ia);
               // For -123: the sign is appended, ia = 123 and len = 3, then positions 2, 1 and 0
               // get '3', '2' and '1' and those three chars are appended.
               for (int i=len-1;i>=0;i--)
            {
            workspace[i]=chars[ia % 10]; 
       
			ia=ia/10;}
           
		    sb.append(workspace, 0, len);
           return sb.toString();
}

}
