/*
 * Routes an incoming deep link on the home screen to the first place that accepts it, and the
 * order of tries matters. It reads the saved settings JSON from shared preferences and passes the
 * bottom bar and the host's controller to j4.a_2.U. It then tries bottom tabs, then more tabs,
 * then two fixed destination ids, in that order, and any match navigates, calls
 * activity.onDeepLinkNavigated and returns. If nothing matches, referral rate card links are
 * rebuilt into a referrals link carrying merged data, and support links open SupportActivity when
 * support is enabled.
 */
package app.navigation3;

import app.helpers.HiltHelper;

import app.nav.NavigationHelper;

import app.navmenu.NavMenuDestinations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.t0_2;
import app.nav.NavHostFragment;

import app.tls.PrefsHolder;

import app.ui.binding.MainLayoutBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.others.NavMenuItem;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.data.models.response.profile.SupportData;
import com.welrotix.saathi.presentation.activities.HomeActivity;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The four captured values stay the same for the router's whole life, and each run gets a fresh
 * instance built through c; the constructor passes arity 2 to s8.i_2.
 */
public final class DeepLinkRouter extends s8.i_2 implements z8.p_2<Object, Object, Object> {
   public final HomeActivity activity;
   public final NavHostFragment navHostFragment;
   public final Uri uri;
   public final Intent intent;

   public DeepLinkRouter(HomeActivity activity, NavHostFragment navHostFragment, Uri uri, Intent intent, q8.e_2 continuation) {
      super(2, continuation);
      this.activity = activity;
      this.navHostFragment = navHostFragment;
      this.uri = uri;
      this.intent = intent;
   }

   /**
    * Ignores value and returns a new router with the same activity, host, uri and intent bound to
    * the given continuation.
    */
   @Override
   public final q8.e_2 c(Object value, q8.e_2 continuation) {
      HomeActivity activity = this.activity;
      NavHostFragment navHostFragment = this.navHostFragment;
      Uri uri = this.uri;
      Intent intent = this.intent;
      return (q8.e_2)(new DeepLinkRouter(activity, navHostFragment, uri, intent, continuation));
   }

   /**
    * Entry for the two-argument call: makes a fresh copy through c with scope cast to J8.z_2, then
    * runs that copy's r with the same done value r itself returns.
    */
   @Override
   public final Object h(Object scope, Object continuation) {
      return ((DeepLinkRouter)this.c((J8.z_2)scope, (q8.e_2)continuation)).r(m8.v_2.a);
   }

   @Override
   public final Object r(Object result) {
      try {
         r8.a_2 suspended = r8.a_2.COROUTINE_SUSPENDED;
         Q3.F_2.y0(result);
         // If the shared preferences holder is unset, the method stops by throwing instead of
         // reading settings.
         SharedPreferences prefs = PrefsHolder.prefs;
         if (prefs == null) {
            j4.a_2.a0("prefs");
            throw null;
         }

         // The settings result is used below without a null check, since both tab loops call
         // getNavigationItems on it directly.
         SaathiSettings settings = (SaathiSettings)t0_2.j(SaathiSettings.class, prefs.getString("saathi_settings", null));
         HomeActivity activity = this.activity;
         MainLayoutBinding binding = activity.binding;
         if (binding == null) {
            j4.a_2.a0("binding");
            throw null;
         }

         BottomNavigationView bottomNav = (BottomNavigationView)binding.bottomNav;
         j4.a_2.m(bottomNav, "bottomNav");
         NavHostFragment navHostFragment = this.navHostFragment;
         // This binding step runs on every call, before any matching, so it happens even when the
         // link matches no route.
         j4.a_2.U(bottomNav, navHostFragment.h());
         m8.v_2 done = m8.v_2.a;
         Uri uri = this.uri;
         // A bottom tab whose graph handles the link opens that tab, then the link.
         Iterator iterator = ((Iterable)settings.getNavigationItems().getBottomNavTabs()).iterator();
         while (iterator.hasNext()) {
            NavMenuItem item = (NavMenuItem)iterator.next();
            O0.K_2 graph = navHostFragment.h().h();
            // Items whose destination id is not found in the root graph are skipped, and so is the
            // logout item.
            if (graph.n(NavMenuDestinations.destinationIdOf(item), graph, false) != null && item.getId() != NavItemName.LOGOUT) {
               O0.K_2 rootGraph = navHostFragment.h().h();
               int destinationId = NavMenuDestinations.destinationIdOf(item);
               O0.H_2 destination = rootGraph.n(destinationId, rootGraph, false);
               if (destination == null) {
                  throw new IllegalArgumentException("No destination for " + destinationId + " was found in " + rootGraph);
               }

               // The tab's destination is cast to O0.K_2, so a tab id that names a destination of
               // another type fails here with ClassCastException.
               O0.K_2 tabGraph = (O0.K_2)destination;
               if (tabGraph.h(uri)) {
                  int startId = tabGraph.m;
                  O0.H_2 start = tabGraph.n(startId, tabGraph, false);
                  if (start == null) {
                     throw new IllegalArgumentException("No destination for " + startId + " was found in " + tabGraph);
                  }

                  // When the tab graph accepts the uri but its start destination does not, n is
                  // first called with the tab's own destination id and only then q(uri); if the
                  // start destination already accepts it, q(uri) runs alone.
                  if (!start.h(uri)) {
                     navHostFragment.h().n(NavMenuDestinations.destinationIdOf(item), null, null);
                  }

                  navHostFragment.h().q(uri);
                  // Only this bottom-tab branch and the second fixed destination pass uri to
                  // onDeepLinkNavigated; the more-tab branch and the first fixed destination pass
                  // null.
                  activity.onDeepLinkNavigated(NavigationHelper.findNavController(navHostFragment), uri);
                  return done;
               }
            }
         }

         // More tabs go through the same checks, but when the start destination rejects the uri, n
         // gets a fixed destination id rather than the item's own id.
         for (NavMenuItem item : settings.getNavigationItems().getMoreNavTabs()) {
            O0.K_2 graph = navHostFragment.h().h();
            if (graph.n(NavMenuDestinations.destinationIdOf(item), graph, false) != null && item.getId() != NavItemName.LOGOUT) {
               O0.K_2 rootGraph = navHostFragment.h().h();
               int destinationId = NavMenuDestinations.destinationIdOf(item);
               O0.H_2 destination = rootGraph.n(destinationId, rootGraph, false);
               if (destination == null) {
                  throw new IllegalArgumentException("No destination for " + destinationId + " was found in " + rootGraph);
               }

               O0.K_2 tabGraph = (O0.K_2)destination;
               if (tabGraph.h(uri)) {
                  int startId = tabGraph.m;
                  O0.H_2 start = tabGraph.n(startId, tabGraph, false);
                  if (start == null) {
                     throw new IllegalArgumentException("No destination for " + startId + " was found in " + tabGraph);
                  }

                  if (!start.h(uri)) {
                     navHostFragment.h().n(2131362852, null, null);
                  }

                  navHostFragment.h().q(uri);
                  activity.onDeepLinkNavigated(NavigationHelper.findNavController(navHostFragment), null);
                  return done;
               }
            }
         }

         // Reached only when no tab matched. Two fixed ids are tried in turn; unlike the tab loops
         // they are not checked for presence first, so a missing id throws
         // IllegalArgumentException, and a match calls q(uri) with no prior navigation.
         O0.K_2 graph = navHostFragment.h().h();
         O0.H_2 destination = graph.n(2131362841, graph, false);
         if (destination == null) {
            throw new IllegalArgumentException("No destination for 2131362841 was found in " + graph);
         }

         if (destination.h(uri)) {
            navHostFragment.h().q(uri);
            activity.onDeepLinkNavigated(NavigationHelper.findNavController(navHostFragment), null);
            return done;
         }

         O0.K_2 graph1 = navHostFragment.h().h();
         O0.H_2 destination1 = graph1.n(2131362850, graph1, false);
         if (destination1 == null) {
            throw new IllegalArgumentException("No destination for 2131362850 was found in " + graph1);
         }

         if (destination1.h(uri)) {
            navHostFragment.h().q(uri);
            activity.onDeepLinkNavigated(NavigationHelper.findNavController(navHostFragment), uri);
            return done;
         }

         // Nothing above matched. A link that H8.j_2.o0 matches to either the app-scheme or web
         // referral rate card link enters the labelled block; any other link breaks out to the
         // support check.
         String link = uri.toString();
         j4.a_2.m(link, "toString(...)");
         boolean isAppReferralLink = H8.j_2.o0(link, "exampleapp://referral_rate_card");
         String emptyJson = "{}";
         referral: {
            if (!isAppReferralLink) {
               String webLink = uri.toString();
               j4.a_2.m(webLink, "toString(...)");
               if (!H8.j_2.o0(webLink, "https://app.example/mobile_app/referral_rate_card")) {
                  break referral;
               }
            }

            HashMap map = new HashMap<>();
            // Every top-level key of the deeplink_data JSON is copied into map. A value that is
            // not a JSON object makes JSONObject throw JSONException, which the outer catch passes
            // back out.
            if (uri.getQueryParameterNames().contains("deeplink_data")) {
               String queryParameter = uri.getQueryParameter("deeplink_data");
               j4.a_2.k(queryParameter);
               JSONObject object = new JSONObject(queryParameter);
               if (object.names() != null) {
                  JSONArray names = object.names();
                  j4.a_2.k(names);
                  int length = names.length();
                  for (int i = 0; i < length; i++) {
                     JSONArray currentNames = object.names();
                     if (currentNames != null) {
                        String key = currentNames.getString(i);
                        if (key != null) {
                           map.put(key, object.get(key));
                        }
                     }
                  }
               }
            }

            // Put after the copy, so it overwrites a deeplink_data key of the same name; for
            // example deeplink_data holding tier gold yields an object with tier gold and
            // referral_rate_card true.
            map.put("referral_rate_card", Boolean.TRUE);
            String data;
            try {
               data = new JSONObject(map).toString();
               j4.a_2.m(data, "toString(...)");
            } catch (Exception e) {
               M4.c_2.a().c(e);
               data = "{}";
            }

            // Uri.encode keeps the merged JSON as a single query value. Navigation here goes
            // through NavigationHelper.findNavController rather than navHostFragment.h().
            String referralsLink = "https://app.example/mobile_app/referrals?deeplink_data=".concat(Uri.encode(data));
            O0.z_2 navController = NavigationHelper.findNavController(navHostFragment);
            Uri referralsUri = Uri.parse(referralsLink);
            j4.a_2.m(referralsUri, "parse(...)");
            navController.q(referralsUri);
         }

         // The referral block does not return, so control always reaches this point and a referral
         // link is also checked against the support links.
         SupportData support = settings.getSupport();
         // Support links are handled only when settings carry support data and getEnabled is true;
         // otherwise, and for any link that matches neither support link, the method returns done.
         if (support != null && support.getEnabled()) {
            String supportLink = uri.toString();
            j4.a_2.m(supportLink, "toString(...)");
            if (!H8.j_2.o0(supportLink, "exampleapp://support")) {
               String webSupportLink = uri.toString();
               j4.a_2.m(webSupportLink, "toString(...)");
               if (!H8.j_2.o0(webSupportLink, "https://app.example/mobile_app/support")) {
                  return done;
               }
            }

            String currentLink = uri.toString();
            j4.a_2.m(currentLink, "toString(...)");
            boolean isAppSupportLink = H8.j_2.o0(currentLink, "exampleapp://support");
            // requireActivity and requireContext throw IllegalStateException when the fragment is
            // not attached.
            Activity hostActivity = navHostFragment.requireActivity();
            j4.a_2.m(hostActivity, "requireActivity(...)");
            Context context = navHostFragment.requireContext();
            j4.a_2.m(context, "requireContext(...)");
            // from_where records which form matched: branch for the app-scheme support link,
            // local_link for the web one.
            String fromWhere = isAppSupportLink ? "branch" : "local_link";
            HashMap map = new HashMap<>();
            Intent intent = this.intent;
            // The extra data comes from the intent's link_data string, with an empty JSON object
            // used when that extra is absent; a null intent leaves map empty.
            if (intent != null) {
               String stringExtra = intent.getStringExtra("link_data");
               map = HiltHelper.parseLinkData(hostActivity, stringExtra != null ? stringExtra : emptyJson);
            }

            Bundle bundle = new Bundle();
            // The data extra is added only when the map has entries, so SupportActivity can
            // receive from_where alone.
            if (!map.isEmpty()) {
               bundle.putSerializable("data", map);
            }

            bundle.putString("from_where", fromWhere);
            Intent supportIntent = new Intent(context, SupportActivity.class);
            supportIntent.putExtras(bundle);
            hostActivity.startActivity(supportIntent);
         }

         return done;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
