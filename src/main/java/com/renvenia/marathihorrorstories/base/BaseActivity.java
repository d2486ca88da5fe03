/*
 * Base for activities that show fragments inside one container whose id each subclass supplies
 * through getFragmentFrameId. onCreate fetches the support FragmentManager that every fragment
 * method here uses, so those methods must be called only after onCreate has run. Both
 * replaceFragment overloads add the new fragment on top of whatever the container already holds
 * rather than removing it.
 */
package com.renvenia.marathihorrorstories.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    /**
     * Overwritten with a fresh transaction by each method; a committed transaction is never
     * reused.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager=getSupportFragmentManager();
    }
    public abstract int getFragmentFrameId();
    public abstract void initializeViews();
    public abstract void setListeners();

    public void replaceFragment(Fragment fragment,boolean addToBackStack,String fragmentTag) {
        fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.add(getFragmentFrameId(),fragment,fragmentTag);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void replaceFragment(Fragment fragment,boolean addToBackStack,String fragmentTag,Bundle bundle ) {
        fragmentTransaction=fragmentManager.beginTransaction();
        // Arguments are set before the add is committed, so the fragment can read them during its
        // own creation.
        fragment.setArguments(bundle);
        fragmentTransaction.add(getFragmentFrameId(),fragment,fragmentTag);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void attachFragment(Fragment fragment,String fragmentTag){
        fragmentTransaction=fragmentManager.beginTransaction();
        // The tag lookup decides the branch, but attach and show act on the passed instance, so
        // callers must pass the same instance that was added under that tag.
        if (fragmentManager.findFragmentByTag(fragmentTag)!=null){
            fragmentTransaction.attach(fragment);
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(getFragmentFrameId(),fragment,fragmentTag);
        }
        fragmentTransaction.commit();
    }

}
