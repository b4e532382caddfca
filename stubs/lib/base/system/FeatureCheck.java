// Stand-in for the system's feature probe: a feature is supported when the system property of its name is "true".
package lib.base.system;

public class FeatureCheck
{
  public static boolean isSupported(String feature)
  {
    return Boolean.getBoolean(feature);
  }
}
