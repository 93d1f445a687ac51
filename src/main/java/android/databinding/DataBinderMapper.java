/*
 * Maps layout resource ids and view tags to generated data-binding classes. getDataBinder picks a
 * binding for a layout id, and reads the root view's tag for the two slide layouts that have
 * portrait and landscape forms. getLayoutId goes the other way, from a tag string to a layout id.
 * convertBrIdToString turns a BR variable id back into its name. Both switches first narrow by the
 * tag's hash and then confirm with equals, so a matching hash alone never selects an entry.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Returns null when layoutId matches no case. The intro and canteen layouts bind through the
   * generated static bind method with no tag check. The two slide layouts choose a portrait or
   * landscape implementation from the tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    ViewDataBinding result = null;
    switch(layoutId) {
      case com.lanvotro.belajararduinodasar.R.layout.mi_activity_intro: {
        result = com.heinrichreimersoftware.materialintro.databinding.MiActivityIntroBinding.bind(view, bindingComponent);
        return result;
      }
      case com.lanvotro.belajararduinodasar.R.layout.mi_fragment_simple_slide: {
        final Object tag = view.getTag();
        // The tag is the only thing that tells the portrait and landscape variants apart, so a
        // missing tag throws at once.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // These cases have no break. A hash that matches but fails equals falls into the next
        // case's check, which also fails, and control leaves the switch and reaches the exception
        // below.
        switch(tag.hashCode()) {
          case 25343430: {
            if(tag.equals("layout/mi_fragment_simple_slide_0")) {
              return new com.heinrichreimersoftware.materialintro.databinding.MiFragmentSimpleSlideBindingImpl(bindingComponent, view);
            }
          }
          case -104662078: {
            if(tag.equals("layout-land/mi_fragment_simple_slide_0")) {
              return new com.heinrichreimersoftware.materialintro.databinding.MiFragmentSimpleSlideBindingLandImpl(bindingComponent, view);
            }
          }
        }
        // Reached for any tag other than the two exact strings, including a tag that is not a
        // String.
        throw new IllegalArgumentException("The tag for mi_fragment_simple_slide is invalid. Received: " + tag);
      }
      case com.lanvotro.belajararduinodasar.R.layout.mi_fragment_simple_slide_scrollable: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Same tag dispatch as above, for the scrollable slide layout.
        switch(tag.hashCode()) {
          case 1612553282: {
            if(tag.equals("layout/mi_fragment_simple_slide_scrollable_0")) {
              return new com.heinrichreimersoftware.materialintro.databinding.MiFragmentSimpleSlideScrollableBindingImpl(bindingComponent, view);
            }
          }
          case 877592774: {
            if(tag.equals("layout-land/mi_fragment_simple_slide_scrollable_0")) {
              return new com.heinrichreimersoftware.materialintro.databinding.MiFragmentSimpleSlideScrollableBindingLandImpl(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for mi_fragment_simple_slide_scrollable is invalid. Received: " + tag);
      }
      case com.lanvotro.belajararduinodasar.R.layout.slide_canteen: {
        result = com.lanvotro.belajararduinodasar.databinding.SlideCanteenBinding.bind(view, bindingComponent);
        return result;
      }
    }
    return result;
  }
  /**
   * Returns null for every layout id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Returns 0 for a null or unrecognised tag. Portrait and land tags map to the same id, e.g.
   * layout-land/mi_fragment_simple_slide_0 yields R.layout.mi_fragment_simple_slide.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -960528437: {
        if(tag.equals("layout/mi_activity_intro_0")) {
          return com.lanvotro.belajararduinodasar.R.layout.mi_activity_intro;
        }
        break;
      }
      case 25343430: {
        if(tag.equals("layout/mi_fragment_simple_slide_0")) {
          return com.lanvotro.belajararduinodasar.R.layout.mi_fragment_simple_slide;
        }
        break;
      }
      case -104662078: {
        if(tag.equals("layout-land/mi_fragment_simple_slide_0")) {
          return com.lanvotro.belajararduinodasar.R.layout.mi_fragment_simple_slide;
        }
        break;
      }
      case 391255528: {
        if(tag.equals("layout/slide_canteen_0")) {
          return com.lanvotro.belajararduinodasar.R.layout.slide_canteen;
        }
        break;
      }
      case 1612553282: {
        if(tag.equals("layout/mi_fragment_simple_slide_scrollable_0")) {
          return com.lanvotro.belajararduinodasar.R.layout.mi_fragment_simple_slide_scrollable;
        }
        break;
      }
      case 877592774: {
        if(tag.equals("layout-land/mi_fragment_simple_slide_scrollable_0")) {
          return com.lanvotro.belajararduinodasar.R.layout.mi_fragment_simple_slide_scrollable;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * sKeys holds one entry, so id 0 gives "_all", and any other id, such as 1 or -1, gives null
   * instead of an index exception.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"};
  }
}
