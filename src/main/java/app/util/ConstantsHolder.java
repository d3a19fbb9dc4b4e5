package app.util;

public class ConstantsHolder {

  public static String VALUE = "";

}
