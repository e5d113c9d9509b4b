/*
 * Holds the server endpoint addresses, each built as one shared base path joined with a script
 * name. The class is abstract and has only static fields, so it is used without an instance.
 */
package app.ui;

public abstract class ApiUrls {

    public static final String statusUrl = "https://www.appmaker.example/android/krishna/apis/" + "status.php";
    public static final String videoErrorUrl = "https://www.appmaker.example/android/krishna/apis/" + "videoerror.php";
    public static final String ekadashiUrl = "https://www.appmaker.example/android/krishna/apis/" + "ekadashi.php";
    public static final String videosUrl = "https://www.appmaker.example/android/krishna/apis/" + "videos.php";
    public static final String babyNamesUrl = "https://www.appmaker.example/android/krishna/apis/" + "babyNames.php";


}
