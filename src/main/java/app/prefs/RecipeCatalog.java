/*
 * Builds an in-memory recipe catalog from Android string-array and mipmap resources and keeps the
 * result in the static categories list. loadAllCategories calls one builder per category in a
 * fixed order. Each builder pairs a name array with its own image table and the matching steps and
 * ingredients arrays, creating recipes one at a time through createRecipe, which leaves its result
 * in the recipe field. It then registers the batch with addCategory under categoryNames[n] and
 * categoryIcons[n]. This class only appends to categories, so every builder call adds one more
 * entry. Two further helpers apply a saved language to the resources and open a configured
 * privacy-policy link from a dialog.
 */
package app.prefs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import app.model.Category;
import app.model.Recipe;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The builders share state through the recipe field and the static categories list, so they are
 * meant to run one after another on a single thread; two builders running at once could add each
 * other's recipes to the wrong list.
 */
public class RecipeCatalog {
    public Context context;
    /**
     * Holds the most recently built recipe. createRecipe overwrites it on every call, so a builder
     * must add it to its own list before building the next one.
     */
    public Recipe recipe;
    public RecipeStore recipeStore;
    /**
     * Category titles, read once in the constructor from main_category. Index n names the category
     * built by the nth builder, so the array needs at least 25 entries, indexes 0 through 24, or
     * the later builders throw ArrayIndexOutOfBoundsException.
     */
    public String[] categoryNames;
    public Resources resources;
    /**
     * Order matters here: resources must be assigned before getStringArray runs, because that
     * helper reads the field. Swapping the two lines would throw a NullPointerException.
     */
    public RecipeCatalog(Context context) {
        this.context = context;
        resources = context.getResources();
        categoryNames = getStringArray(R.array.main_category);
        recipeStore = new RecipeStore();
    }
    /**
     * Icon per category, kept in step with categoryNames and with the order of builders in
     * loadAllCategories. It has 25 entries, so 24 is the last valid index.
     */
    public int [] categoryIcons = new int[] {

            R.mipmap.barbeeq,               //0
            R.mipmap.cake1,                 //1
            R.mipmap.beef1,                 //2
            R.mipmap.biryani1,              //3
            R.mipmap.breakfast1,            //4
            R.mipmap.chicken,               //5
            R.mipmap.chinese1,              //6
            R.mipmap.chutni,                //7
            R.mipmap.fast,                  //8
            R.mipmap.daal,                  //9
            R.mipmap.italian1,              //10
            R.mipmap.juic,                  //11
            R.mipmap.kabab1,                //12
            R.mipmap.macaroni1,             //13
            R.mipmap.mutton,                //14
            R.mipmap.paratha1,              //15
            R.mipmap.salad,                 //16
            R.mipmap.sea,                   //17
            R.mipmap.soup1,                 //18
            R.mipmap.sweet,                 //19
            R.mipmap.kids,                  //20
            R.mipmap.pakistani,             //21
            R.mipmap.german,                //22
            R.mipmap.sandwich,              //23
            R.mipmap.pasta,                 //24






    };
    /**
     * Static, so it is shared by every instance. One full load adds 25 categories, and a second
     * load on this or another instance adds 25 more instead of replacing them.
     */
    public static ArrayList<Category> categories = new ArrayList<>();

    /**
     * Looks the array up on each call instead of caching it. The builders call it up to four times
     * per loop pass, so they always read the resources under the current configuration.
     */
    public String [] getStringArray(int id){
        return resources.getStringArray(id);
    }
    /**
     * Reads the saved language code under language_key, falling back to en when nothing is stored.
     * It makes that code the default locale and pushes it into the context's resource
     * configuration. categoryNames was already filled by the constructor, so it keeps its earlier
     * language unless a new catalog is created after this call.
     */
    public void applyLanguage() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String language = sharedPreferences.getString("language_key", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // A fresh Configuration carries only the new locale into updateConfiguration, together
        // with the current display metrics.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // This local hides the field of the same name and is fetched again from the context.
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }
    /**
     * Runs all 25 builders. Each one appends its own category, so a call's position here fixes
     * that category's position in categories, from Barbecue at 0 to Pasta at 24. The returned
     * lists are discarded, because the shared list already holds them.
     */
    public void loadAllCategories(){
        getBarbecueRecipes();
        getCakeRecipes();
        getBeefRecipes();
        getBiryaniRecipes();
        getBreakfastRecipes();
        getChickenRecipes();
        getChineseRecipes();
        getSauceRecipes();
        getFastFoodRecipes();
        getGrainRecipes();
        getItalianRecipes();
        getJuiceRecipes();
        getKebabRecipes();
        getMacaroniRecipes();
        getMuttonRecipes();
        getNaanRecipes();
        getSaladRecipes();
        getSeaFoodRecipes();
        getSoupRecipes();
        getSweetRecipes();
        getKidsRecipes();
        getPakistaniRecipes();
        getGermanRecipes();
        getSandwichRecipes();
        getPastaRecipes();
    }


    /**
     * Builds category 0. Each pass reads entry i from barbecue_name, barbecue_steps and
     * barbecue_ingredients and pairs it with image_id[i], so all four sources must list the same
     * dishes in the same order.
     */
    public ArrayList<Recipe> getBarbecueRecipes(){
        int [] image_id = new int[]{
                R.mipmap.bbq_with_garlic_rice,
                R.mipmap.bbq_mince,
                R.mipmap.tangri_kebab,
                R.mipmap.wings_with_lemon_sauce,
                R.mipmap.kastoori_boti,
                R.mipmap.cilantro_chili_chicken,
                R.mipmap.bbq_sauce,
                R.mipmap.peri_peri_chicken,
                R.mipmap.black_pepper_chicken,
                R.mipmap.badami_seekh_kebab,
                R.mipmap.chicken_malai_boti,
                R.mipmap.chicken_tikka_pulao,
                R.mipmap.bbq_chicken_karahi,
                R.mipmap.beef_lasagna,
                R.mipmap.kalmi_takka
        };

        ArrayList<Recipe> barbecueRecipeArrayList = new ArrayList<>();
        // The bound is the length of the name array, not of image_id. With 15 names the loop runs
        // i = 0 to 14, and the last recipe gets kalmi_takka. A 16th name would read image_id[15],
        // throw ArrayIndexOutOfBoundsException and skip addCategory, so this category would not be
        // added.
        for (int i = 0; i < getStringArray(R.array.barbecue_name).length; i++) {
            createRecipe(getStringArray(R.array.barbecue_name)[i],
                    image_id[i], getStringArray(R.array.barbecue_steps)[i],
                    getStringArray(R.array.barbecue_ingredients)[i]);
            // Collects the recipe that createRecipe left in the field; this must happen before the
            // next pass overwrites it.
            barbecueRecipeArrayList.add(recipe);
        }
        // Registers the list under slot 0 of the title and icon arrays. The list is also returned,
        // though loadAllCategories ignores it.
        addCategory(barbecueRecipeArrayList, categoryNames[0], categoryIcons[0]);
        return barbecueRecipeArrayList;
    }

    /**
     * Builds category 1. Names come from baking_cake_name, while steps and ingredients come from
     * backing_cakes_steps and backing_cakes_ingredients, so a renamed resource has to be matched
     * here by its exact spelling.
     */
    public ArrayList<Recipe> getCakeRecipes(){

        // 13 images; position i is the picture for baking_cake_name[i].
        int [] image_id = new int[]{
                R.mipmap.semolina_cake,
                R.mipmap.lamingtons_cake,
                R.mipmap.tiramisu_cake,
                R.mipmap.wafer_cake,
                R.mipmap.chocolate_mug_cake,
                R.mipmap.funfetti_mug_cake,
                R.mipmap.strawberry_mug_cake,
                R.mipmap.orange_ake,
                R.mipmap.no_bake_chocolate_biscuit_cake,
                R.mipmap.black_forest_cake,
                R.mipmap.cake_rusk,
                R.mipmap.rainbow_cake,
                R.mipmap.molten_lava_cake
        };

        ArrayList<Recipe> cakesRecipeArrayList = new ArrayList<>();

        for (int i = 0; i < getStringArray(R.array.baking_cake_name).length; i++){
            createRecipe(getStringArray(R.array.baking_cake_name)[i],
                    image_id[i], getStringArray(R.array.backing_cakes_steps)[i],
                    getStringArray(R.array.backing_cakes_ingredients)[i]);
            cakesRecipeArrayList.add(recipe);
        }
        // Slot 1 of categoryNames and categoryIcons. Calling this builder again appends a second
        // cake category next to the first.
        addCategory(cakesRecipeArrayList, categoryNames[1], categoryIcons[1]);
        return cakesRecipeArrayList;
    }

    /**
     * Builds category 2 from the beef arrays and a 17-entry image table.
     */
    public ArrayList<Recipe> getBeefRecipes(){

        int [] image_id = new int[]{
                R.mipmap.beef_chow_mein,
                R.mipmap.beef_mughlai,
                R.mipmap.beef_tikka_boti,
                R.mipmap.beef_karahi,
                R.mipmap.beef_shola,
                R.mipmap.beef_madras,
                R.mipmap.beef_pasanday,
                R.mipmap.beef_korma,
                R.mipmap.beef_chili_dry,
                R.mipmap.beef_nihari,
                R.mipmap.beef_shimla_mirch_keema,
                R.mipmap.beef_achar_gosht,
                R.mipmap.beef_stroganoff,
                R.mipmap.beef_chili_dry_with_eggs,
                R.mipmap.cheesy_beef_macaroni,
                R.mipmap.chap_shuro,
                R.mipmap.roasted_beef
        };

        ArrayList<Recipe> beefRecipeArrayList = new ArrayList<>();
        // getStringArray is queried again in the loop condition and three more times in the body.
        // A 17-name array therefore costs 18 length lookups plus 51 element lookups per build.
        for (int i = 0; i < getStringArray(R.array.beef_name).length; i++) {
            createRecipe(getStringArray(R.array.beef_name)[i],
                    image_id[i], getStringArray(R.array.beef_steps)[i],
                    getStringArray(R.array.beef_ingredients)[i]);
            beefRecipeArrayList.add(recipe);
        }
        // Slot 2 of the title and icon arrays.
        addCategory(beefRecipeArrayList, categoryNames[2], categoryIcons[2]);

        return beefRecipeArrayList;
    }

    /**
     * Builds category 3 from 18 images. The entry named photo is used for whatever dish sits at
     * index 16 of biryani_name.
     */
    public ArrayList<Recipe> getBiryaniRecipes(){

        int [] image_id = new int[]{
                R.mipmap.egg_biryani,
                R.mipmap.balochi_biryani,
                R.mipmap.nalli_biryani,
                R.mipmap.chilman_biryani,
                R.mipmap.kashmiri_kabab_biryani,
                R.mipmap.chicken_dum_biryanii,
                R.mipmap.bombay_biryani,
                R.mipmap.kebab_biryani,
                R.mipmap.chicken_bbq_biryani,
                R.mipmap.kofta_biryani,
                R.mipmap.beef_biryani_masala,
                R.mipmap.vegetable_biryani,
                R.mipmap.uzbek_pulao,
                R.mipmap.white_pulao,
                R.mipmap.afghani_pulao,
                R.mipmap.chili_garlic_fried_rice,
                R.mipmap.photo,
                R.mipmap.chicken_achari_pulao
        };

        ArrayList<Recipe> biryaniRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.biryani_name).length; i++) {
            createRecipe(getStringArray(R.array.biryani_name)[i],
                    image_id[i], getStringArray(R.array.biryani_steps)[i],
                    getStringArray(R.array.biryani_ingredients)[i]);
            biryaniRecipeArrayList.add(recipe);
        }
        // Slot 3 of the title and icon arrays.
        addCategory(biryaniRecipeArrayList, categoryNames[3], categoryIcons[3]);

        return biryaniRecipeArrayList;
    }

    /**
     * Builds category 4, with 16 images matched by position to breakfast_name.
     */
    public ArrayList<Recipe> getBreakfastRecipes(){

        int [] image_id = new int[]{
                R.mipmap.bread_omelet,
                R.mipmap.french_toast,
                R.mipmap.egg_cheese_toast,
                R.mipmap.baked_egg,
                R.mipmap.cinnamon_roll_cereal,
                R.mipmap.halwa_puri,
                R.mipmap.banana_bread,
                R.mipmap.bread_kachori,
                R.mipmap.spanish_omelet,
                R.mipmap.badam_ka_alwa,
                R.mipmap.pumpkin_halwa,
                R.mipmap.anda_paratha,
                R.mipmap.lacha_paratha,
                R.mipmap.tandoori_chai,
                R.mipmap.flavored_yogurt,
                R.mipmap.thick_yogurt
        };

        ArrayList<Recipe> breakfastRecipeArrayList = new ArrayList<>();
        // An empty breakfast_name array skips the loop entirely, and addCategory still adds a
        // breakfast category with no recipes.
        for (int i = 0; i < getStringArray(R.array.breakfast_name).length; i++) {
            createRecipe(getStringArray(R.array.breakfast_name)[i],
                    image_id[i], getStringArray(R.array.breakfast_steps)[i],
                    getStringArray(R.array.breakfast_ingredients)[i]);
            breakfastRecipeArrayList.add(recipe);
        }
        // Slot 4 of the title and icon arrays.
        addCategory(breakfastRecipeArrayList, categoryNames[4], categoryIcons[4]);

        return breakfastRecipeArrayList;
    }

    /**
     * Builds category 5 from 20 images and the chicken arrays.
     */
    public ArrayList<Recipe> getChickenRecipes(){

        int [] image_id = new int[]{
                R.mipmap.zafrani_chicken_tikka,
                R.mipmap.shish_taouk_wrap,
                R.mipmap.tandoori_chicken,
                R.mipmap.chicken_shashlik,
                R.mipmap.chicken_roast,
                R.mipmap.chicken_parmesan,
                R.mipmap.dragon_chicken,
                R.mipmap.chicken_stroganoff,
                R.mipmap.chicken_cutlets,
                R.mipmap.chicken_white_karahi,
                R.mipmap.chicken_changezi,
                R.mipmap.butter_chicken_crunchwrap,
                R.mipmap.chicken_lazon_pasta,
                R.mipmap.thai_chicken_toast,
                R.mipmap.afghani_chicken_tikka,
                R.mipmap.special_chicken_tawa_boti,
                R.mipmap.chicken_reshmi_handi,
                R.mipmap.chicken_reshmi_curry,
                R.mipmap.shinwari_chicken,
                R.mipmap.chicken_green_pepper
        };

        ArrayList<Recipe> chickenRecipeArrayList = new ArrayList<>();
        // On the first pass, i = 0 pairs zafrani_chicken_tikka with chicken_name[0],
        // chicken_steps[0] and chicken_ingredients[0]. The twentieth pass, i = 19, ends with
        // chicken_green_pepper.
        for (int i = 0; i < getStringArray(R.array.chicken_name).length; i++) {
            createRecipe(getStringArray(R.array.chicken_name)[i],
                    image_id[i], getStringArray(R.array.chicken_steps)[i],
                    getStringArray(R.array.chicken_ingredients)[i]);
            chickenRecipeArrayList.add(recipe);
        }
        // Slot 5 of the title and icon arrays.
        addCategory(chickenRecipeArrayList, categoryNames[5], categoryIcons[5]);

        return chickenRecipeArrayList;
    }

    /**
     * Builds category 6. Steps come from chinese_recipes_steps, while names and ingredients use
     * chinese_name and chinese_ingredients.
     */
    public ArrayList<Recipe> getChineseRecipes(){

        int [] image_id = new int[]{
                R.mipmap.chi_chinese_egg_fried_rice,
                R.mipmap.chi_chinese_fried_rice,
                R.mipmap.chi_chicken_manchurian,
                R.mipmap.chi_kung_pao_potato_recipe,
                R.mipmap.chi_lemon_chicken_rice,
                R.mipmap.chi_mutton_manchurian_recipe,
                R.mipmap.stri_fried_beef,
                R.mipmap.chi_beef_chili_dry,
                R.mipmap.chi_chili_chicken_recipe,
                R.mipmap.chi_chicken_roulade_with_dijonnaise_sauce,
                R.mipmap.chi_fried_wonton,
                R.mipmap.chi_chicken_oyster_sauce,
                R.mipmap.chi_hakka_noodles,
                R.mipmap.chi_veggie_chow_mein_burger

        };

        ArrayList<Recipe> chineseRecipeArrayList = new ArrayList<>();
        // 14 images, so chinese_name can hold at most 14 entries before the image lookup goes out
        // of range.
        for (int i = 0; i < getStringArray(R.array.chinese_name).length; i++) {
            createRecipe(getStringArray(R.array.chinese_name)[i],
                    image_id[i], getStringArray(R.array.chinese_recipes_steps)[i],
                    getStringArray(R.array.chinese_ingredients)[i]);
            chineseRecipeArrayList.add(recipe);
        }
        // Slot 6 of the title and icon arrays.
        addCategory(chineseRecipeArrayList, categoryNames[6], categoryIcons[6]);

        return chineseRecipeArrayList;
    }

    /**
     * Builds category 7 from sauce arrays and six images, one of the three smallest tables here.
     */
    public ArrayList<Recipe> getSauceRecipes(){
        int [] image_id = new int[]{
                R.mipmap.mango_chutney,
                R.mipmap.plum_chutney,
                R.mipmap.tamarind_chutney,
                R.mipmap.green_chutney,
                R.mipmap.apple_chutney,
                R.mipmap.chili_garlic_sauce
        };

        ArrayList<Recipe> sauceRecipeArrayList = new ArrayList<>();
        // With six images, sauce_name may hold up to six entries. If it held four, only i = 0 to 3
        // would run, and green_chutney onward would simply go unused.
        for (int i = 0; i < getStringArray(R.array.sauce_name).length; i++) {
            createRecipe(getStringArray(R.array.sauce_name)[i],
                    image_id[i], getStringArray(R.array.sauce_steps)[i],
                    getStringArray(R.array.sauce_ingredients)[i]);
            sauceRecipeArrayList.add(recipe);
        }
        // Slot 7 of the title and icon arrays.
        addCategory(sauceRecipeArrayList, categoryNames[7], categoryIcons[7]);

        return sauceRecipeArrayList;
    }

    /**
     * Builds category 8 from 19 images. The last one, afghani_burger, has no fast_ prefix but is
     * still read by index, at i = 18.
     */
    public ArrayList<Recipe> getFastFoodRecipes(){
        int [] image_id = new int[]{
                R.mipmap.fast_chicken_grilled_burger,
                R.mipmap.fast_loaded_fries_with_kebab,
                R.mipmap.fast_chicken_shawarma,
                R.mipmap.fast_mac_and_cheese_burger,
                R.mipmap.fast_chicken_nuggets,
                R.mipmap.fast_chicken_egg_shami_burger,
                R.mipmap.fast_bread_roll,
                R.mipmap.fast_zinger_burger,
                R.mipmap.fast_chicken_sandwich,
                R.mipmap.fast_falafel_chicken,
                R.mipmap.fast_chicken_samosa,
                R.mipmap.fast_lava_burger,
                R.mipmap.fast_pinwheel_sandwich,
                R.mipmap.fast_pepperoni_bread,
                R.mipmap.fast_chicken_steak,
                R.mipmap.fast_chicken_slider,
                R.mipmap.fast_chicken_cheese_sandwich,
                R.mipmap.fast_egg_roll,
                R.mipmap.afghani_burger
        };

        ArrayList<Recipe> fastfoodRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.fast_name).length; i++) {
            createRecipe(getStringArray(R.array.fast_name)[i],
                    image_id[i], getStringArray(R.array.fast_steps)[i],
                    getStringArray(R.array.fast_ingredients)[i]);
            fastfoodRecipeArrayList.add(recipe);
        }
        // Slot 8 of the title and icon arrays.
        addCategory(fastfoodRecipeArrayList, categoryNames[8], categoryIcons[8]);
        return fastfoodRecipeArrayList;
    }

    /**
     * Builds category 9 from the grains arrays and 17 images.
     */
    public ArrayList<Recipe> getGrainRecipes(){
        int [] image_id = new int[]{
                R.mipmap.special_haleem,
                R.mipmap.eggplan_and_meatball,
                R.mipmap.vegetable_jalfrezi_with_garlic,
                R.mipmap.achari_tinda,
                R.mipmap.bhindi_gosht,
                R.mipmap.palak_gosht,
                R.mipmap.masala_arbi,
                R.mipmap.dahi_waly_aingan,
                R.mipmap.shalgam_gosht,
                R.mipmap.gajar_gosht,
                R.mipmap.gobi_manchurian,
                R.mipmap.aloo_anda,
                R.mipmap.daal_keema,
                R.mipmap.chana_daal,
                R.mipmap.daal_gosht,
                R.mipmap.palak_paneer,
                R.mipmap.navratan_mix_vegetable
        };

        ArrayList<Recipe> grainsRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.grains_name).length; i++) {
            createRecipe(getStringArray(R.array.grains_name)[i],
                    image_id[i], getStringArray(R.array.grains_steps)[i],
                    getStringArray(R.array.grains_ingredients)[i]);
            grainsRecipeArrayList.add(recipe);
        }
        // Slot 9 of the title and icon arrays.
        addCategory(grainsRecipeArrayList, categoryNames[9], categoryIcons[9]);

        return grainsRecipeArrayList;
    }

    /**
     * Builds category 10 from the italian arrays and 12 images.
     */
    public ArrayList<Recipe> getItalianRecipes(){
        int [] image_id = new int[]{
                R.mipmap.ita_cheezy_beef_macaroni,
                R.mipmap.italian_pasta_salad,
                R.mipmap.ita_chicken_pasta_pie,
                R.mipmap.kebab_crust_pizza,
                R.mipmap.pizza_pockets,
                R.mipmap.beef_pizza_pasta,
                R.mipmap.italian_chicken_salad,
                R.mipmap.pizza_skewer,
                R.mipmap.ita_chicken_parmesan,
                R.mipmap.ita_flat_bread_pizza,
                R.mipmap.italian_chicken,
                R.mipmap.spaghetti_pizza

        };

        ArrayList<Recipe> italianRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.italian_name).length; i++) {
            createRecipe(getStringArray(R.array.italian_name)[i],
                    image_id[i], getStringArray(R.array.italian_steps)[i],
                    getStringArray(R.array.italian_ingredients)[i]);
            italianRecipeArrayList.add(recipe);
        }
        // Slot 10 of the title and icon arrays.
        addCategory(italianRecipeArrayList, categoryNames[10], categoryIcons[10]);

        return italianRecipeArrayList;
    }

    /**
     * Builds category 11 from the juice arrays and 20 images.
     */
    public ArrayList<Recipe> getJuiceRecipes(){
        int [] image_id = new int[]{
                R.mipmap.peach_squash,
                R.mipmap.lemon_ginger_iced_tea,
                R.mipmap.peach_iced_tea,
                R.mipmap.mango_squash,
                R.mipmap.cucumber_cooler_drink,
                R.mipmap.keri_juice,
                R.mipmap.watermelon_drink,
                R.mipmap.cardamon_juice,
                R.mipmap.mint_margarita,
                R.mipmap.grewia_juice,
                R.mipmap.jau_sattu,
                R.mipmap.almond_juice,
                R.mipmap.plum_juice,
                R.mipmap.mango_buttermilk,
                R.mipmap.sandal_juice,
                R.mipmap.jambolan_juice,
                R.mipmap.thandai,
                R.mipmap.pina_colada,
                R.mipmap.dates_milkshake,
                R.mipmap.banana_pineapple_smoothie
        };

        ArrayList<Recipe> juiceRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.juice_name).length; i++) {
            createRecipe(getStringArray(R.array.juice_name)[i],
                    image_id[i], getStringArray(R.array.juice_steps)[i],
                    getStringArray(R.array.juice_ingredients)[i]);
            juiceRecipeArrayList.add(recipe);
        }
        // Slot 11 of the title and icon arrays.
        addCategory(juiceRecipeArrayList, categoryNames[11], categoryIcons[11]);

        return juiceRecipeArrayList;
    }

    /**
     * Builds category 12 from the kebab arrays and 18 images.
     */
    public ArrayList<Recipe> getKebabRecipes(){
        int [] image_id = new int[]{
                R.mipmap.chelo_kebab,
                R.mipmap.adana_kebab,
                R.mipmap.shish_kebab,
                R.mipmap.yogurt_kebab,
                R.mipmap.shami_kebab_lasagna,
                R.mipmap.doner_kebab,
                R.mipmap.lebanese_kebab,
                R.mipmap.beef_bihari_kabab,
                R.mipmap.khoya_seekh_kebab,
                R.mipmap.chappli_kebab,
                R.mipmap.chicken_shami_kebab,
                R.mipmap.gilafi_kebab,
                R.mipmap.chicken_reshmi_kebab,
                R.mipmap.chicken_kebab_roll,
                R.mipmap.bohri_kabab,
                R.mipmap.tawa_kebab,
                R.mipmap.turkish_kebab,
                R.mipmap.gola_kebab
        };

        ArrayList<Recipe> kebabRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.kebab_name).length; i++) {
            createRecipe(getStringArray(R.array.kebab_name)[i],
                    image_id[i], getStringArray(R.array.kebab_steps)[i],
                    getStringArray(R.array.kebab_ingredients)[i]);
            kebabRecipeArrayList.add(recipe);

        }
        // Slot 12 of the title and icon arrays.
        addCategory(kebabRecipeArrayList, categoryNames[12], categoryIcons[12]);

        return kebabRecipeArrayList;
    }

    /**
     * Builds category 13 from the macaroni arrays and 17 images.
     */
    public ArrayList<Recipe> getMacaroniRecipes(){
        int [] image_id = new int[]{
                R.mipmap.masala_macaroni,
                R.mipmap.macaroni_qeema,
                R.mipmap.mac_and_cheese_bread_roll,
                R.mipmap.chicken_macaroni_salad_with_peri_peri_sauce,
                R.mipmap.chicken_vegetable_noodle,
                R.mipmap.chicken_macaroni_soup,
                R.mipmap.macaroni_casserole_with_kofta,
                R.mipmap.pasta_samosa,
                R.mipmap.quick_macaroni_cutlets,
                R.mipmap.mac_and_cheese_sausage,
                R.mipmap.macaroni_cheese_roll,
                R.mipmap.masala_mac_and_cheese,
                R.mipmap.mac_and_cheese_mini_pizza,
                R.mipmap.chicken_macaroni_pasta,
                R.mipmap.mac_and_cheese_tikka_samosa,
                R.mipmap.mac_and_cheese_lasagna,
                R.mipmap.chicken_tikka_macaroni


        };

        ArrayList<Recipe> macaroniRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.macaroni_name).length; i++) {
            createRecipe(getStringArray(R.array.macaroni_name)[i],
                    image_id[i], getStringArray(R.array.macaroni_steps)[i],
                    getStringArray(R.array.macaroni_ingredients)[i]);
            macaroniRecipeArrayList.add(recipe);
        }
        // Slot 13 of the title and icon arrays.
        addCategory(macaroniRecipeArrayList, categoryNames[13], categoryIcons[13]);
        return macaroniRecipeArrayList;
    }

    /**
     * Builds category 14 from the mutton arrays and 17 images.
     */
    public ArrayList<Recipe> getMuttonRecipes(){
        int [] image_id = new int[]{
                R.mipmap.mutton_qorma,
                R.mipmap.mutton_massla,
                R.mipmap.mutton_chops,
                R.mipmap.mutton_tikka_boti,
                R.mipmap.mutton_raan_roast,
                R.mipmap.mutton_kunns,
                R.mipmap.mutton_karahi,
                R.mipmap.white_mutton_karahi,
                R.mipmap.mutton_achari_gosht,
                R.mipmap.mutton_roast,
                R.mipmap.shinwari_mutton_karahi,
                R.mipmap.special_kaleji_masala,
                R.mipmap.afghani_fateer_keema,
                R.mipmap.mutton_nehari,
                R.mipmap.special_mutton_haleem,
                R.mipmap.mutton_paya,
                R.mipmap.dum_pukht
        };

        ArrayList<Recipe> muttonRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.mutton_name).length; i++) {
            createRecipe(getStringArray(R.array.mutton_name)[i],
                    image_id[i], getStringArray(R.array.mutton_steps)[i],
                    getStringArray(R.array.mutton_ingredients)[i]);
            muttonRecipeArrayList.add(recipe);
        }
        // Slot 14 of the title and icon arrays.
        addCategory(muttonRecipeArrayList, categoryNames[14], categoryIcons[14]);
        return muttonRecipeArrayList;
    }

    /**
     * Builds category 15 from the naan arrays and 12 images.
     */
    public ArrayList<Recipe> getNaanRecipes(){
        int [] image_id = new int[]{
                R.mipmap.tandoori_tikka_boti_paratha_roll,
                R.mipmap.chili_cheese_paratha,
                R.mipmap.special_vegetable_paratha,
                R.mipmap.meetha_paratha,
                R.mipmap.besan_wala_naan,
                R.mipmap.chicken_cheese_naan,
                R.mipmap.qeemay_walay_naan,
                R.mipmap.aloo_kabab_naan,
                R.mipmap.garlic_naan,
                R.mipmap.missi_roti,
                R.mipmap.doli_roti,
                R.mipmap.palak_phulka
        };

        ArrayList<Recipe> naanRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.naan_name).length; i++) {
            createRecipe(getStringArray(R.array.naan_name)[i],
                    image_id[i], getStringArray(R.array.naan_steps)[i],
                    getStringArray(R.array.naan_ingredients)[i]);
            naanRecipeArrayList.add(recipe);
        }
        // Slot 15 of the title and icon arrays.
        addCategory(naanRecipeArrayList, categoryNames[15], categoryIcons[15]);
        return naanRecipeArrayList;
    }
    /**
     * Builds category 16 from the salad arrays and 11 images.
     */
    public ArrayList<Recipe> getSaladRecipes(){
        int [] image_id = new int[]{
                R.mipmap.honey_mustard_nuggets_salad,
                R.mipmap.easy_bologna_salad,
                R.mipmap.macaroni_chaat_salad,
                R.mipmap.italian_salad,
                R.mipmap.greek_salad,
                R.mipmap.russian_salad,
                R.mipmap.olivier_russian_potato_salad,
                R.mipmap.stuffed_chicken_with_basil_salad,
                R.mipmap.kachumber_salad,
                R.mipmap.red_beans_salad,
                R.mipmap.macaroni_salad
        };

        ArrayList<Recipe> saladRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.salad_name).length; i++) {
            createRecipe(getStringArray(R.array.salad_name)[i],
                    image_id[i], getStringArray(R.array.salad_steps)[i],
                    getStringArray(R.array.salad_ingredients)[i]);
            saladRecipeArrayList.add(recipe);
        }
        // Slot 16 of the title and icon arrays.
        addCategory(saladRecipeArrayList, categoryNames[16], categoryIcons[16]);
        return saladRecipeArrayList;
    }
    /**
     * Builds category 17 from the sea_food arrays and 14 images.
     */
    public ArrayList<Recipe> getSeaFoodRecipes(){
        int [] image_id = new int[]{
                R.mipmap.finger_fish,
                R.mipmap.crispy_ried_fish,
                R.mipmap.fish_manchurian,
                R.mipmap.fish_images,
                R.mipmap.batter_fried_fish_with_french_fries,
                R.mipmap.spicy_tawa_fish,
                R.mipmap.fish_salan,
                R.mipmap.dhaka_fried_fish,
                R.mipmap.fish_vegetable_and_noodle_soup,
                R.mipmap.lahori_fried_fish,
                R.mipmap.grilled_prawn,
                R.mipmap.fish_potato_kebab,
                R.mipmap.dynamite_prawns,
                R.mipmap.red_snapper_fish
        };

        ArrayList<Recipe> sea_foodRecipeArrayList = new ArrayList<>();

        for (int i = 0; i < getStringArray(R.array.sea_food_name).length; i++) {
            createRecipe(getStringArray(R.array.sea_food_name)[i],
                    image_id[i], getStringArray(R.array.sea_food_steps)[i],
                    getStringArray(R.array.sea_food_ingredients)[i]);
            sea_foodRecipeArrayList.add(recipe);
        }
        // Slot 17 of the title and icon arrays.
        addCategory(sea_foodRecipeArrayList, categoryNames[17], categoryIcons[17]);
        return sea_foodRecipeArrayList;
    }

    /**
     * Builds category 18 from the soup arrays and seven images.
     */
    public ArrayList<Recipe> getSoupRecipes(){
        int [] image_id = new int[]{
                R.mipmap.sausage_soup,
                R.mipmap.noodles_soup,
                R.mipmap.thai_soup,
                R.mipmap.easy_hot_and_sour_soup_recipe,
                R.mipmap.chicken_corn_soup,
                R.mipmap.chicken_hot_and_soup,
                R.mipmap.creamy_mushroom_soup
        };

        ArrayList<Recipe> soupRecipeArrayList = new ArrayList<>();

        // With seven soup names the loop runs i = 0 to 6, ending with creamy_mushroom_soup. An
        // eighth name would reach image_id[7], which does not exist, and the exception would stop
        // the method before addCategory.
        for (int i = 0; i < getStringArray(R.array.soup_name).length; i++) {
            createRecipe(getStringArray(R.array.soup_name)[i],
                    image_id[i], getStringArray(R.array.soup_steps)[i],
                    getStringArray(R.array.soup_ingredients)[i]);
            soupRecipeArrayList.add(recipe);
        }
        // Slot 18 of the title and icon arrays.
        addCategory(soupRecipeArrayList, categoryNames[18], categoryIcons[18]);
        return soupRecipeArrayList;
    }

    /**
     * Builds category 19 from the sweet arrays and 23 images, one of the two largest tables here.
     */
    public ArrayList<Recipe> getSweetRecipes(){
        int [] image_id = new int[]{
                R.mipmap.gulab_jaman,
                R.mipmap.peanut_butter,
                R.mipmap.almond_butter,
                R.mipmap.walnut_butter,
                R.mipmap.sticky_toffee_pudding,
                R.mipmap.malai_puri,
                R.mipmap.braided_nutella_bread,
                R.mipmap.mango_jam,
                R.mipmap.layali_lubnan,
                R.mipmap.special_falooda,
                R.mipmap.easy_turkish_baklava,
                R.mipmap.vermicelli_kunafa,
                R.mipmap.sheer_khurma,
                R.mipmap.creamy_fruit_trifle,
                R.mipmap.gola_ganda,
                R.mipmap.talbina,
                R.mipmap.kazandibi,
                R.mipmap.shahi_kulfa,
                R.mipmap.hot_chocolate,
                R.mipmap.jaggery_rice,
                R.mipmap.shahi_tukray,
                R.mipmap.shahi_suji_halwa,
                R.mipmap.rasmalai
        };

        ArrayList<Recipe> sweetRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.sweet_name).length; i++) {
            createRecipe(getStringArray(R.array.sweet_name)[i],
                    image_id[i], getStringArray(R.array.sweet_steps)[i],
                    getStringArray(R.array.sweet_ingredients)[i]);
            sweetRecipeArrayList.add(recipe);
        }
        // Slot 19 of the title and icon arrays.
        addCategory(sweetRecipeArrayList, categoryNames[19], categoryIcons[19]);
        return sweetRecipeArrayList;
    }

    /**
     * Builds category 20 from the kids arrays and 20 images.
     */
    public ArrayList<Recipe> getKidsRecipes(){
        int [] image_id = new int[]{
                R.mipmap.potato_fritters_with_schezwan_sauce,
                R.mipmap.custard_bun,
                R.mipmap.granola_bars,
                R.mipmap.dora_cake,
                R.mipmap.mango_kulfi,
                R.mipmap.arrabiata_pasta,
                R.mipmap.potato_toffee,
                R.mipmap.chicken_vegetable_spring_rolls,
                R.mipmap.chocolate_chip_muffins,
                R.mipmap.potato_doughnuts,
                R.mipmap.fruitcake,
                R.mipmap.chicken_pocket_roll,
                R.mipmap.chicken_lollipop,
                R.mipmap.peanut_bar,
                R.mipmap.swiss_roll,
                R.mipmap.nankhatai,
                R.mipmap.chicken_tempura,
                R.mipmap.jubilee_mousse_cake,
                R.mipmap.chicken_loaf,
                R.mipmap.red_velvet_brownies
        };

        ArrayList<Recipe> kidRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.kids_name).length; i++) {
            createRecipe(getStringArray(R.array.kids_name)[i],
                    image_id[i], getStringArray(R.array.kids_steps)[i],
                    getStringArray(R.array.kids_ingredients)[i]);
            kidRecipeArrayList.add(recipe);
        }
        // Slot 20 of the title and icon arrays.
        addCategory(kidRecipeArrayList, categoryNames[20], categoryIcons[20]);
        return kidRecipeArrayList;
    }
    /**
     * Builds category 21 from the pakistani arrays and 23 images.
     */
    public ArrayList<Recipe> getPakistaniRecipes(){
        int [] image_id = new int[]{
                R.mipmap.daal_puri,
                R.mipmap.masala_corn_fries,
                R.mipmap.brain_masala,
                R.mipmap.khobani_ka_meetha,
                R.mipmap.daal_moong,
                R.mipmap.qeema_bhary_karely,
                R.mipmap.doodh_dulari,
                R.mipmap.leftover_rice,
                R.mipmap.qeema_lobia,
                R.mipmap.patiala_chicken,
                R.mipmap.potato_and_cheese_sticks,
                R.mipmap.sarson_ka_saag,
                R.mipmap.namak_paray,
                R.mipmap.palak_pofta,
                R.mipmap.mutanjan,
                R.mipmap.gol_gappay,
                R.mipmap.daal_chawal,
                R.mipmap.dum_keema,
                R.mipmap.egg_kofta_curry,
                R.mipmap.kari_pakora,
                R.mipmap.lauki_chana_dal,
                R.mipmap.kofta_chana,
                R.mipmap.namkeen_gosht
        };

        ArrayList<Recipe> pakistaniRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.pakistani_name).length; i++) {
            createRecipe(getStringArray(R.array.pakistani_name)[i],
                    image_id[i], getStringArray(R.array.pakistani_steps)[i],
                    getStringArray(R.array.pakistani_ingredients)[i]);
            pakistaniRecipeArrayList.add(recipe);
        }
        // Slot 21 of the title and icon arrays.
        addCategory(pakistaniRecipeArrayList, categoryNames[21], categoryIcons[21]);
        return pakistaniRecipeArrayList;
    }

    /**
     * Builds category 22 from the german arrays and five images, the smallest table here.
     */
    public ArrayList<Recipe> getGermanRecipes(){
        int [] image_id = new int[]{
                R.mipmap.mutton_stew,
                R.mipmap.doughnuts,
                R.mipmap.chocolate_custard_tart,
                R.mipmap.german_potato_salad,
                R.mipmap.german_soup


        };

        ArrayList<Recipe> germanRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.german_name).length; i++) {
            createRecipe(getStringArray(R.array.german_name)[i],
                    image_id[i], getStringArray(R.array.german_steps)[i],
                    getStringArray(R.array.german_ingredients)[i]);
            germanRecipeArrayList.add(recipe);
        }
        // Slot 22 of the title and icon arrays.
        addCategory(germanRecipeArrayList, categoryNames[22], categoryIcons[22]);
        return germanRecipeArrayList;
    }


    /**
     * Builds category 23 from the sandwich arrays and 14 images.
     */
    public ArrayList<Recipe> getSandwichRecipes(){
        int [] image_id = new int[]{
                R.mipmap.double_down_chicken_sandwich,
                R.mipmap.loaded_cheesy_sandwich,
                R.mipmap.club_sandwich,
                R.mipmap.shawarma_sandwich,
                R.mipmap.korean_street_style_sandwich,
                R.mipmap.chicken_panini_sandwich,
                R.mipmap.scrambled_egg_sandwich,
                R.mipmap.chicken_tikka_sandwich,
                R.mipmap.paratha_sandwich,
                R.mipmap.cordon_bleu_sandwich,
                R.mipmap.mini_bread_sandwich_cake,
                R.mipmap.mortadella_pancake_sandwich,
                R.mipmap.bombay_sandwich,
                R.mipmap.pizza_sandwich

        };

        ArrayList<Recipe> sandwichRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.sandwich_name).length; i++) {
            createRecipe(getStringArray(R.array.sandwich_name)[i],
                    image_id[i], getStringArray(R.array.sandwich_steps)[i],
                    getStringArray(R.array.sandwich_ingredients)[i]);
            sandwichRecipeArrayList.add(recipe);
        }
        // Slot 23 of the title and icon arrays.
        addCategory(sandwichRecipeArrayList, categoryNames[23], categoryIcons[23]);
        return sandwichRecipeArrayList;
    }


    /**
     * Builds category 24, the last slot. A new category would need a 26th entry in categoryIcons,
     * because that array has no index 25.
     */
    public ArrayList<Recipe> getPastaRecipes(){
        int [] image_id = new int[]{
                R.mipmap.potato_waffle_fries_with_crispy_chicken,
                R.mipmap.fettuccine_pasta_pizza,
                R.mipmap.grilled_chicken_pasta_with_mushroom_sauce,
                R.mipmap.alfredo_pasta_with_crispy_chicken,
                R.mipmap.schezwan_noodles,
                R.mipmap.tandoori_chicken_pasta,
                R.mipmap.chicken_alfredo_lasagna,
                R.mipmap.lasagna_bites,
                R.mipmap.beef_alfredo_pasta,
                R.mipmap.creamy_pasta,
                R.mipmap.fajita_pasta,
                R.mipmap.bread_lasagna,
                R.mipmap.fried_lasagna,
                R.mipmap.greek_chicken_pasta

        };

        ArrayList<Recipe> pastaRecipeArrayList = new ArrayList<>();
        for (int i = 0; i < getStringArray(R.array.pasta_name).length; i++) {
            createRecipe(getStringArray(R.array.pasta_name)[i],
                    image_id[i], getStringArray(R.array.pasta_steps)[i],
                    getStringArray(R.array.pasta_ingredients)[i]);
            pastaRecipeArrayList.add(recipe);
        }
        // Slot 24 of the title and icon arrays.
        addCategory(pastaRecipeArrayList, categoryNames[24], categoryIcons[24]);
        return pastaRecipeArrayList;
    }



    // Builds a new recipe and keeps it in the recipe field for the caller to collect
    public void createRecipe(String recipeName, int imageID,
                      String step, String ingredients){

        // A new Recipe is made on each call, so recipes already added to a list keep their own
        // objects even though the field is reassigned.
        recipe = new Recipe();
        recipe.name = recipeName;
        // The image resource id is stored in the recipe's id field; no separate identifier is set
        // here.
        recipe.id = imageID;
        recipe.steps = step;
        recipe.ingredients = ingredients;
    }

    /**
     * Wraps a finished list under a title and icon and appends it to the static categories. The
     * list is stored by reference, so later changes to it show through the category.
     */
    public void addCategory(ArrayList<Recipe> recipeArrayList, String name, int imageId){

        Category category = new Category();
        category.name = name;
        category.id = imageId;
        category.recipes = recipeArrayList;
        categories.add(category);
    }


    /**
     * Reads the privacy-policy URL through PrefsManager, defaulting to an empty string, and asks
     * the system to view it. Any exception from parsing or from startActivity, such as no app able
     * to handle the link, is logged and reported with a short toast.
     */
    public void openPrivacyPolicy(Dialog dialog, View view) {
        String privacy = PrefsManager.getInstance(context).getString("key_param_privacy_policy_url","");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacy));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Something went wrong, Privacy not loading, try again later.", Toast.LENGTH_SHORT).show();
        }
        // Outside the try, so the dialog closes whether or not the link opened.
        dialog.dismiss();
    }
    /**
     * Static, so it needs no catalog instance; it only closes the given dialog.
     */
    public static  void dismissDialog (Dialog dialog, View view) {
        dialog.dismiss();
    }

}
