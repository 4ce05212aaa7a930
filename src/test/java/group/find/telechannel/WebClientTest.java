/*
 * Makes eight calls through the app's Retrofit service against the local server and checks that
 * each JSON or text reply is read into its model. The calls run in one test and in this order
 * because later checks depend on earlier ones. The like list reads counts raised by userLike and
 * userReport. The second addProfile must find the entry the first one created.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import group.find.telechannel.model.Item;
import group.find.telechannel.model.ModelHome;
import group.find.telechannel.model.ModelProfile;
import group.find.telechannel.model.ModelProfileSimilar;
import group.find.telechannel.model.ModelProfilesList;
import group.find.telechannel.model.ParaAddProfile;
import group.find.telechannel.model.ParaProfileList;
import group.find.telechannel.model.ParaUserProfile;
import group.find.telechannel.model.ParaUserProfileSimilar;
import group.find.telechannel.webservice.WebServiceGetCollection;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import org.junit.Test;

import java.util.List;

public class WebClientTest extends AppTestBase {

    /**
     * The like, unlike, report and like-list calls carry profile ids in the UserEmailId field, so
     * this helper fills only that field.
     */
    private static ParaUserProfile id(String ids) {
        ParaUserProfile para = new ParaUserProfile();
        para.setUserEmailId(ids);
        return para;
    }

    @Test
    public void everyCallIsReadIntoItsModel() {
        WebServiceGetCollection service = WebServiceGetCollectionRetrofitInstance.getService();

        // blockingFirst waits for the first emission, so each call completes before its checks.
        ModelHome home = service.getHomeData().blockingFirst();
        Item channel = home.getChannel().get(0);
        assertEquals(Integer.valueOf(1), channel.getProfileId());
        assertEquals("Daily World News", channel.getName());
        assertEquals("Channel", channel.getType());
        assertEquals(Integer.valueOf(152000), channel.getMembers());
        assertEquals("Group", home.getGroup().get(0).getType());

        ParaProfileList list = new ParaProfileList();
        list.setCollectionType(1);
        list.setCategoryType("All");
        list.setSearch("%a%");
        list.setSortType(1);
        list.setLang(1);
        List<ModelProfilesList> rows = service.getProfileListData(list).blockingFirst();
        // %a% is a contains match, so each name holds an a, case ignored. SortType 1 orders by
        // insert date, newest first, and the last check compares the first two rows.
        assertTrue(rows.size() > 1);
        for (ModelProfilesList row : rows) {
            assertEquals(Integer.valueOf(1), row.getLangInt());
            assertTrue(row.getName().toLowerCase().contains("a"));
        }
        assertTrue(rows.get(0).getInsertDate().compareTo(rows.get(1).getInsertDate()) > 0);

        ParaUserProfileSimilar similar = new ParaUserProfileSimilar();
        similar.setProfileId(27);
        // Profile 27 in collection type 2: the reply holds that profile, and Similar holds three
        // other entries of that type, with 27 itself left out.
        similar.setCollectionType(2);
        similar.setCategoryType("All");
        similar.setSearch("");
        ModelProfileSimilar profile = service.getUserProfileData(similar).blockingFirst();
        ModelProfile python = profile.getProfile().get(0);
        assertEquals("https://t.me/PythonDevelopers", python.getLink());
        assertEquals(3, profile.getSimilar().size());

        // These replies are the text "true", not JSON. Like and report raise profile 27's counts
        // by one, and unlike lowers profile 2's.
        assertEquals("true", service.userLike(id("27")).blockingFirst());
        assertEquals("true", service.userReport(id("27")).blockingFirst());
        assertEquals("true", service.userUnLike(id("2")).blockingFirst());
        // The id text ends in a comma, as the app stores it. The server splits on commas and
        // returns entries in its own order, so 2 comes before 27.
        List<ModelProfilesList> liked = service.getLikeProfileData(id("2,27,")).blockingFirst();
        assertEquals(2, liked.size());
        assertEquals(Integer.valueOf(25), liked.get(0).getLikeTotal());
        // Subtracting the counts read before the like and report leaves 1 each, whatever the
        // starting data.
        assertEquals(1, liked.get(1).getLikeTotal() - python.getLikeTotal());
        assertEquals(1, liked.get(1).getReportTotal() - python.getReportTotal());

        ParaAddProfile add = new ParaAddProfile();
        add.setLink("https://t.me/FreshBot");
        add.setType("Bot");
        add.setTypeInt(3);
        add.setCategory("Tools");
        assertEquals("true", service.addProfile(add).blockingFirst());
        // Adding the same link again matches the entry just created and answers "Exist".
        assertEquals("Exist", service.addProfile(add).blockingFirst());
    }
}
