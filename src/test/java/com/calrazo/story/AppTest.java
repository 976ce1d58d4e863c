/*
 * Robolectric tests check the packaged app metadata: manifest label, icon, banner and a
 * signature-protected C2D_MESSAGE permission, then the generated R table and the file_paths XML
 * root.
 */
package com.calrazo.story;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void manifestNamesAppAndDeclaresC2dMessage() throws Exception {
    var app = getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.drawable.app_icon, app.icon);
    assertEquals(R.drawable.app_banner, app.banner);
    // The whole protectionLevel must equal PROTECTION_SIGNATURE, so any extra flag bits fail this
    // test.
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, getApplication().getPackageManager()
        .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
  }

  @Test
  public void everyIdResolvesToItsOwnResource() throws Exception {
    var res = getApplication().getResources();
    // R fields are static, so getInt(null) reads each id, and its name must be package:type/field.
    for (var type : R.class.getClasses())
      for (var id : type.getFields())
        assertEquals("com.calrazo.story:" + type.getSimpleName() + "/" + id.getName(),
            res.getResourceName(id.getInt(null)));
    var paths = res.getXml(R.xml.file_paths);
    // This skips the document start and any whitespace events until the first element tag.
    while (paths.next() != XmlPullParser.START_TAG) { }
    assertEquals("paths", paths.getName());
  }
}
