/*
 * Runs a three-slide onboarding on AppIntro2, themed from the app's primary colour. On a light
 * primary, text is black and darker images are used; on a dark primary, text is white. Sign-in and
 * sign-up both open `AuthActivity`, and sign-up also asks it to show its sign-up tab. Skip and
 * done open `MainDrawerActivity`. Every exit first stores the "introSeen" preference and then
 * finishes, so the intro does not stay on the back stack.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntro2Fragment;

public class IntroActivity extends AppIntro2 {

    @BindView(R.id.signin)
    AppCompatButton signInView;

    @BindView(R.id.signup)
    AppCompatButton signUpView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        int titleTextColor;
        int buttonTextColor;
        int descriptionTextColor;

        // One test sets all three colours. For example, a dark primary gives white titles,
        // descriptions and button text.
        if (!ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
            titleTextColor = Color.BLACK;
            buttonTextColor = Color.BLACK;
            descriptionTextColor = Color.BLACK;
        } else {
            titleTextColor = Color.WHITE;
            buttonTextColor = Color.WHITE;
            descriptionTextColor = Color.WHITE;
        }

        // A full-size image view filled with the primary colour becomes the background behind the
        // slides.
        AppCompatImageView backgroundView = new AppCompatImageView(this);
        backgroundView.setBackgroundColor(ThemeUtil.getPrimaryColor());
        backgroundView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setBackgroundView(backgroundView);

        setProgressButtonEnabled(true);
        signInView.setTextColor(buttonTextColor);
        signUpView.setTextColor(buttonTextColor);

        signInView.setOnClickListener(view -> {
            setIntroSeen();
            startActivity(new Intent(IntroActivity.this, AuthActivity.class));
            finish();
        });

        // Differs from sign-in only by the "showSignUpTab" extra handed to `AuthActivity`.
        signUpView.setOnClickListener(view -> {
            setIntroSeen();
            Intent intent = new Intent(IntroActivity.this, AuthActivity.class);
            intent.putExtra("showSignUpTab", true);
            startActivity(intent);
            finish();
        });

        // Each slide's image is picked by the same dark-primary test. The last two arguments carry
        // the title and description colours chosen above.
        AppIntro2Fragment intro1 = AppIntro2Fragment.newInstance("O jornal de bairro evoluiu!", "O Vizinhar é uma plataforma de conteúdo hiperlocal e colaborativo. Aqui você encontra notícias e histórias para ler a qualquer hora, em qualquer lugar.", ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? R.drawable.intro_1 : R.drawable.intro_1_green, 0, titleTextColor, descriptionTextColor);
        addSlide(intro1);

        int intro2Image = !ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? R.drawable.intro_2_black : R.drawable.intro_2;
        int intro3Image = !ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? R.drawable.intro_3_black : R.drawable.intro_2;

        AppIntro2Fragment intro2 = AppIntro2Fragment.newInstance("Estações", "Com o Vizinhar, é fácil manter-se bem informado. Através do feed ou das estações, você acessa e compartilha diferentes informações.", intro2Image, 0, titleTextColor, descriptionTextColor);
        addSlide(intro2);

        AppIntro2Fragment intro3 = AppIntro2Fragment.newInstance("Colaborações", "Compartilhe o que acontece no seu bairro. Seja um colaborador e ajude nossa comunidade digital a crescer.", intro3Image, 0, titleTextColor, descriptionTextColor);
        addSlide(intro3);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        onDonePressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // The flag is written before leaving on this path, just as on the sign-in and sign-up
        // paths.
        setIntroSeen();
        startActivity(new Intent(IntroActivity.this, MainDrawerActivity.class));
        finish();
    }

    private void setIntroSeen() {
        // `apply` updates the in-memory preferences at once and writes to disk in the background.
        Util.getPreferencesEditor().putBoolean("introSeen", true).apply();
    }
}
